package com.peltenor.flowdata.common.model;

import app.sdk.EnumEntries;
import app.sdk.EnumEntriesUtil;
import app.sdk.JsonName;

/**
 * Each constant's value matches its JSON name. UNKNOWN has no JSON name, so it never comes from an
 * incoming name and serves only as a fallback.
 */
public enum BarcodeFormatDto {
   @JsonName("code128")
   CODE128("code128"),
   @JsonName("pdf417")
   PDF417("pdf417"),
   @JsonName("qr")
   QR("qr"),
   @JsonName("code39")
   CODE39("code39"),
   @JsonName("ean13")
   EAN13("ean13"),
   @JsonName("none")
   NONE("none"),
   UNKNOWN("unknown");

   private static final EnumEntries<BarcodeFormatDto> ENTRIES = EnumEntriesUtil.enumEntries(values());
   private final String value;

   private BarcodeFormatDto(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}

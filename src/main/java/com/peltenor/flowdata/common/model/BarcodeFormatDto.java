/*
 * Enumerates barcode formats, each paired with a lowercase wire string. Gson maps JSON values to
 * constants through the @SerializedName annotations.
 */
package com.peltenor.flowdata.common.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;
public enum BarcodeFormatDto {
   @SerializedName("code128")
   CODE128("code128"),
   @SerializedName("pdf417")
   PDF417("pdf417"),
   @SerializedName("qr")
   QR("qr"),
   @SerializedName("code39")
   CODE39("code39"),
   @SerializedName("ean13")
   EAN13("ean13"),
   @SerializedName("none")
   NONE("none"),
   UNKNOWN("unknown");

   private static final EnumEntries<BarcodeFormatDto> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   private BarcodeFormatDto(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}

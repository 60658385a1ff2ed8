package com.peltenor.flowdata.common.model;

import app.sdk.EnumEntries;
import app.sdk.EnumEntriesUtil;
import app.sdk.JsonName;

/**
 * UNKNOWN has no JSON name. It is a fallback value and never maps from a received name.
 */
public enum SKUProductTypeDto {
   @JsonName("gift_card")
   GIFT_CARD("gift_card"),
   @JsonName("voucher")
   VOUCHER("voucher"),
   UNKNOWN("unknown");

   private static final EnumEntries<SKUProductTypeDto> ENTRIES = EnumEntriesUtil.enumEntries(values());
   private final String value;

   private SKUProductTypeDto(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}

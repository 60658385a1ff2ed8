/*
 * Enumerates product types, each paired with its wire string. Gson maps JSON values to constants
 * through @SerializedName.
 */
package com.peltenor.flowdata.common.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;
public enum SKUProductTypeDto {
   @SerializedName("gift_card")
   GIFT_CARD("gift_card"),
   @SerializedName("voucher")
   VOUCHER("voucher"),
   /**
    * UNKNOWN has no annotation, so Gson matches it only by its constant name, not by "unknown".
    */
   UNKNOWN("unknown");

   private static final EnumEntries<SKUProductTypeDto> ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   private SKUProductTypeDto(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}

/*
 * Product kinds decoded by Gson from the JSON strings "gift_card" and "voucher".
 */
package com.peltenor.flowdata.card.model;

import com.google.gson.annotations.SerializedName;
public enum SKUProductType {
   @SerializedName("gift_card")
   GIFT_CARD,
   @SerializedName("voucher")
   VOUCHER;
}

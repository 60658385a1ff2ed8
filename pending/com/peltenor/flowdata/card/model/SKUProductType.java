package com.peltenor.flowdata.card.model;

import app.sdk.SerializedName;

public enum SKUProductType {
   @SerializedName("gift_card")
   GIFT_CARD,
   @SerializedName("voucher")
   VOUCHER;
}

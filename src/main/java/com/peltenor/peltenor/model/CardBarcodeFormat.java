/*
 * Barcode kinds a card can use; Gson maps lowercase JSON strings to these constants.
 */
package com.peltenor.peltenor.model;

import com.google.gson.annotations.SerializedName;
public enum CardBarcodeFormat {
    @SerializedName("code128")
    CODE128,
    @SerializedName("pdf417")
    PDF417,
    @SerializedName("qr")
    QR,
    @SerializedName("none")
    NONE
};

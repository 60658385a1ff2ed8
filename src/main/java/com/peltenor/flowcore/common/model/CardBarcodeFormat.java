package com.peltenor.flowcore.common.model;

import com.google.gson.annotations.SerializedName;
/**
 * Enum representing the supported barcode formats for Card.
 */
public enum CardBarcodeFormat {

    /**
     * Code 128 barcode.
     */
	@SerializedName("code128") CODE128,

    /**
     * PDF 417 barcode.
     */
	@SerializedName("pdf417") PDF417,

    /**
     * QR barcode.
     */
	@SerializedName("qr") QR,

    /**
     * Code 39 barcode.
     */
	@SerializedName("code39") CODE39,

    /**
     * EAN 13 barcode.
     */
	@SerializedName("ean13") EAN13,

    /**
     * No barcode.
     */
	@SerializedName("none") NONE
}

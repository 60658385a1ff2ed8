package com.peltenor.flowcore.common.model;

import app.sdk.JsonKey;

/**
 * Enum representing the supported barcode formats for Card.
 */
public enum CardBarcodeFormat {

    /**
     * Code 128 barcode.
     */
	@JsonKey("code128") CODE128,

    /**
     * PDF 417 barcode.
     */
	@JsonKey("pdf417") PDF417,

    /**
     * QR barcode.
     */
	@JsonKey("qr") QR,

    /**
     * Code 39 barcode.
     */
	@JsonKey("code39") CODE39,

    /**
     * EAN 13 barcode.
     */
	@JsonKey("ean13") EAN13,

    /**
     * No barcode.
     */
	@JsonKey("none") NONE
}

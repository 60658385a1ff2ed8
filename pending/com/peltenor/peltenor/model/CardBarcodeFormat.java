package com.peltenor.peltenor.model;

import t0.h.b.d0.b;

/**
 * Constants map to lower-case names in serialized data, e.g. "qr" to QR.
 */
public enum CardBarcodeFormat {
    @b("code128")
    CODE128,
    @b("pdf417")
    PDF417,
    @b("qr")
    QR,
    @b("none")
    NONE
};

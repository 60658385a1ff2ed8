package com.peltenor.peltenor.model;

import t0.h.b.d0.b;

/**
 * Holds the frame and preview image references for a design template.
 */
public class SkuDesignTemplate  extends AbstractPeltenorModel {
    public String uid;

    @b("image_frame")
    public String imageFrame;

    @b("image_preview")
    public String imagePreview;
}

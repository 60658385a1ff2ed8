package com.peltenor.flowdata.payment.design.model;

import app.sdk.Tc0;
import app.sdk.XX;

/**
 * Choice of label for the design step, depending on the themes and templates a SKU has.
 */
public enum SkuChooseDesignLabelEnum {
    SkuHasThemesAndTemplates,
    SkuHasThemes,
    SkuHasOneTheme;
    private static final Tc0 $ENTRIES = XX.H(values());
}

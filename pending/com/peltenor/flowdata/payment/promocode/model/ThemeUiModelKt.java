package com.peltenor.flowdata.payment.promocode.model;

import com.peltenor.flowcore.common.model.SKUTheme;

import app.sdk.hH0;

public final class ThemeUiModelKt {
    /**
     * Template is the user-personalised kind; every other type counts as not a template.
     */
    public static final boolean isTemplate(ThemeUiModel themeUiModel) {
        hH0.y(themeUiModel, "<this>");
        return themeUiModel.getType() instanceof ThemeUiModelType.Template;
    }

    /**
     * Throws if the SKU theme has no uid or code; a missing image is allowed and becomes a null
     * preview URL.
     */
    public static final ThemeUiModel toThemeUiModel(SKUTheme themeUi) {
        String uid = themeUi.uid;
        hH0.x(uid, "uid");
        String image = themeUi.image;
        String code = themeUi.code;
        hH0.x(code, "code");
        return new ThemeUiModel(uid, image, new ThemeUiModelType.Theme(code));
    }
}

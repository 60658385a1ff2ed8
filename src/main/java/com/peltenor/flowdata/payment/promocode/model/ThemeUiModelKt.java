/*
 * Helpers that map an SKU theme into a UI model and tell whether a model holds a user template.
 */
package com.peltenor.flowdata.payment.promocode.model;

import com.peltenor.flowcore.common.model.SKUTheme;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeUiModelKt {
    public static final boolean isTemplate(ThemeUiModel themeUiModel) {
        Intrinsics.checkNotNullParameter(themeUiModel, "<this>");
        return themeUiModel.getType() instanceof ThemeUiModelType.Template;
    }

    public static final ThemeUiModel toThemeUiModel(SKUTheme themeUi) {
        String uid = themeUi.uid;
        // The theme's identifier and code must be non-null or these checks throw; the image may be
        // null.
        Intrinsics.checkNotNullExpressionValue(uid, "uid");
        String image = themeUi.image;
        String code = themeUi.code;
        Intrinsics.checkNotNullExpressionValue(code, "code");
        return new ThemeUiModel(uid, image, new ThemeUiModelType.Theme(code));
    }
}

/*
 * Converts a non-null SkuAlertDto into an AlertMessageUiModel. A null title or message becomes "",
 * and a null level gives the transparent colour and the critical icon; otherwise the level
 * supplies its own colour and icon resources.
 */
package com.peltenor.flowcore.common.model;

import com.peltenor.peltenor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SkuAlertDtoKt {
    public static final AlertMessageUiModel toAlertMessageUiModel(SkuAlertDto $this$toAlertMessageUiModel) {
        Intrinsics.checkNotNullParameter($this$toAlertMessageUiModel, "<this>");
        return new AlertMessageUiModel($this$toAlertMessageUiModel.getTitle() != null ? $this$toAlertMessageUiModel.getTitle() : "", $this$toAlertMessageUiModel.getMessage() != null ? $this$toAlertMessageUiModel.getMessage() : "", $this$toAlertMessageUiModel.getLevel() != null ? $this$toAlertMessageUiModel.getLevel().getColorResId() : R.color.transparent, $this$toAlertMessageUiModel.getLevel() != null ? $this$toAlertMessageUiModel.getLevel().getIconResId() : R.drawable.ic_critical);
    }
}

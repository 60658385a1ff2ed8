/*
 * Holds the four values an alert needs, title and message text plus int color and icon values, in
 * final fields. Both strings are checked non-null in the constructor, so equals and hashCode use
 * them without null guards. The four fields are compared and hashed in the same order.
 */
package com.peltenor.flowcore.common.model;

import app.sdk.Bits;
import app.sdk.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.StringUtils3;

/**
 * Model for alert message display with icon, message, and styling
 */
public final class AlertMessageUiModel {
    public static final int $stable = 0;
    private final String title;
    private final String message;
    /**
     * color and icon are plain ints compared with ==, so two models match only when the exact int
     * values match.
     */
    private final int color;
    private final int icon;

    public AlertMessageUiModel(String title, String message, int color, int icon) {
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(message, "message");
        this.title = title;
        this.message = message;
        this.color = color;
        this.icon = icon;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
			return true;
		}
        if (!(obj instanceof AlertMessageUiModel)) {
			return false;
		}
        AlertMessageUiModel alertMessageUiModel = (AlertMessageUiModel) obj;
		if (!Intrinsics.areEqual(this.title, alertMessageUiModel.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.message, alertMessageUiModel.message)) {
			return false;
		}
		if (this.color != alertMessageUiModel.color) {
			return false;
		}
        return this.icon == alertMessageUiModel.icon;
    }

    @Override 
    public final int hashCode() {
        // Starts from title.hashCode() * 31, folds in message, then color, and finally adds icon's
        // hash, which for an int is the int itself.
        return Integer.hashCode(this.icon) + Bits.combineInt(this.color, HashCombiner.combine(this.title.hashCode() * 31, 31, this.message), 31);
    }

    @Override 
    public final String toString() {
        String title = this.title;
        String message = this.message;
        int color = this.color;
        int icon = this.icon;
        // Built in steps: the two strings go through startBuilder, then the ints are appended.
        StringBuilder builder = StringUtils3.startBuilder("AlertMessageUiModel(title=", title, ", message=", message, ", color=");
        builder.append(color);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(")");
        return builder.toString();
    }
}

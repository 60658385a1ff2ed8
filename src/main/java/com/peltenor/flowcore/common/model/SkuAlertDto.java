/*
 * Holds one product alert: a title, a markdown message (JSON key "message_markdown"), a severity
 * level and a priority, any of which may be null. It is Serializable and has value equality over
 * all four fields. SkuAlertDtoKt turns it into an AlertMessageUiModel and fills in defaults where
 * fields are null.
 */
package com.peltenor.flowcore.common.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringUtils3;

public final class SkuAlertDto implements Serializable {
    public static final int $stable = 0;
    private final String title;
    @SerializedName("message_markdown")
    private final String message;
    private final SkuAlertLevel level;
    private final Integer priority;

    /**
     * The parameter order (level, priority, title, message) differs from the field order that
     * equals, hashCode and toString use (title, message, level, priority).
     */
    public SkuAlertDto(SkuAlertLevel level, Integer priority, String title, String message) {
        this.title = title;
        this.message = message;
        this.level = level;
        this.priority = priority;
    }

    public final SkuAlertLevel getLevel() {

        return this.level;
    }

    public final String getMessage() {

        return this.message;
    }

    public final Integer getPriority() {

        return this.priority;
    }

    public final String getTitle() {

        return this.title;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String message = this.message;
        SkuAlertLevel level = this.level;
        Integer priority = this.priority;
        // level and priority are appended as objects, so a null one prints as the text "null".
        return StringUtils3.builderOf("SkuAlertDto(title=", title, ", message=", message, ", level=").append(level).append(", priority=")
                .append(priority).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkuAlertDto)) {
            return false;
        }
        SkuAlertDto dto = (SkuAlertDto) o;
        if (!Intrinsics.areEqual(title, dto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, dto.message)) {
            return false;
        }
        // Each enum constant is a single instance, so == is enough to compare levels.
        if (level != dto.level) {
            return false;
        }
        if (!Intrinsics.areEqual(priority, dto.priority)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Each null field adds 0, so an alert with all four fields null hashes to 0.
        int i = (title == null ? 0 : title.hashCode()) * 31;
        String message = this.message;
        int i1 = (i + (message == null ? 0 : message.hashCode())) * 31;
        SkuAlertLevel level = this.level;
        int i2 = (i1 + (level == null ? 0 : level.hashCode())) * 31;
        Integer priority = this.priority;
        return i2 + (priority != null ? priority.hashCode() : 0);
    }
}

/*
 * Lists the four alert severities, which Gson maps to "info", "critical", "warning" and "success".
 * Each constant overrides two abstract methods to supply its own colour resource and icon
 * resource. SkuAlertDtoKt reads both values and uses the critical icon when no level is set.
 */
package com.peltenor.flowcore.common.model;

import com.peltenor.peltenor.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;

public enum SkuAlertLevel {
    @SerializedName("info")
    INFO {
        @Override
        public int getColorResId() {
            return R.color.alert_info_color;
        }

        @Override
        public int getIconResId() {
            return R.drawable.ic_info;
        }
    },
    @SerializedName("critical")
    CRITICAL {
        @Override
        public int getColorResId() {
            return R.color.alert_critical_color;
        }

        @Override
        public int getIconResId() {
            return R.drawable.ic_critical;
        }
    },
    @SerializedName("warning")
    WARNING {
        @Override
        public int getColorResId() {
            return R.color.alert_warning_color;
        }

        @Override
        public int getIconResId() {
            return R.drawable.ic_warning;
        }
    },
    @SerializedName("success")
    SUCCESS {
        @Override
        public int getColorResId() {
            return R.color.alert_success_color;
        }

        @Override
        public int getIconResId() {
            return R.drawable.ic_success;
        }
    };

    /**
     * Because this method is abstract, every constant added to the enum must implement it and
     * getIconResId, or the enum will not compile.
     */
    public abstract int getColorResId();

    public abstract int getIconResId();

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

/*
 * Three fixed label constants; $ENTRIES lists them in declaration order.
 */
package com.peltenor.flowdata.payment.design.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum SkuChooseDesignLabelEnum {
    SkuHasThemesAndTemplates,
    SkuHasThemes,
    SkuHasOneTheme;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

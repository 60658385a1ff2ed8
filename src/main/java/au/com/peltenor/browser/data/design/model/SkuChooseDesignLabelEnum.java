/*
 * Names three design cases for a SKU (themes with templates, themes only, one theme), which
 * getEntries returns in declaration order.
 */
package au.com.peltenor.browser.data.design.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum SkuChooseDesignLabelEnum {
    SkuHasThemesAndTemplates,
    SkuHasThemes,

    SkuHasOneTheme;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * BaseTab value pairing a selected category name, which may be null, with a tab position; equals,
 * hashCode and toString cover both fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCategoryTab extends BaseTab {
    public final String selectedCategory;
    public final int tabPosition;

    public SelectCategoryTab(String str, int i) {
        this.selectedCategory = str;
        this.tabPosition = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCategoryTab)) {
            return false;
        }
        SelectCategoryTab selectCategoryTab = (SelectCategoryTab) obj;
        String str = selectCategoryTab.selectedCategory;

        if (!Intrinsics.areEqual(this.selectedCategory, str)) {
            return false;
        }
        if (this.tabPosition != selectCategoryTab.tabPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null category at position 2 hashes to 0 * 31 + 2 = 2.
        String str = this.selectedCategory;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        return Integer.hashCode(this.tabPosition) + i;
    }

    @Override
    public final String toString() {
        return "SelectCategoryTab(selectedCategory=" + this.selectedCategory + ", tabPosition=" + this.tabPosition + ")";
    }
}

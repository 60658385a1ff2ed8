/*
 * Effect value carrying a SKU card model and a view, both checked non-null at construction. equals
 * compares both fields, hashCode combines them as cardItem's hash times 31 plus view's hash, and
 * toString lists both.
 */
package app.sdk;

import android.view.View;

public final class OpenSkuDetails extends BaseEffect {
    public final SkuCardUiModel cardItem;
    public final View view;

    public OpenSkuDetails(SkuCardUiModel cardItem, View view) {
        NullChecks.checkNotNullParameter(cardItem, "cardItem");
        NullChecks.checkNotNullParameter(view, "view");
        this.cardItem = cardItem;
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenSkuDetails)) {
            return false;
        } else {
            OpenSkuDetails that = (OpenSkuDetails) other;
            SkuCardUiModel ownCardItem = this.cardItem;
            SkuCardUiModel otherCardItem = that.cardItem;
            if (!NullChecks.areEqual(ownCardItem, otherCardItem)) {
                return false;
            } else if (!NullChecks.areEqual(this.view, that.view)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // No null checks are needed because the constructor rejects null for both fields, and
        // equal objects get equal hashes because both fields also feed equals.
        return this.cardItem.hashCode() * 31 + this.view.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSkuDetails(cardItem=" + this.cardItem + ", view=" + this.view + ")";
    }
    
}

/*
 * UI model holding a list of cards, with equality and hash based only on that list. It passes 2 to
 * the UiModel constructor.
 */
package app.sdk;

import java.util.ArrayList;

public final class BrazeContentsUiModel extends UiModel {
    /**
     * The list is stored as passed, so mutating it later changes equals and hashCode.
     */
    public final ArrayList brazeCards;

    public BrazeContentsUiModel(ArrayList arrayList) {
        super(2);
        this.brazeCards = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrazeContentsUiModel)) {
            return false;
        }
        // The lists are compared element by element in order, which stays consistent with
        // hashCode.
        if (!this.brazeCards.equals(((BrazeContentsUiModel) other).brazeCards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.brazeCards.hashCode();
    }

    @Override
    public final String toString() {
        return "BrazeContentsUiModel(brazeCards=" + this.brazeCards + ')';
    }
}

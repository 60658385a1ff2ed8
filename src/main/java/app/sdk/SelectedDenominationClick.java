/*
 * A denomination event carrying a selected DenominationItem, with value semantics. Two instances
 * are equal when their items are equal, the hash is the item's hash, and toString shows the item.
 * The constructor rejects a null item.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedDenominationClick extends DenominationEvent {
    public final DenominationItem selectedDenomination;

    public SelectedDenominationClick(DenominationItem selectedDenomination) {
        Intrinsics.checkNotNullParameter(selectedDenomination, "selectedDenomination");
        this.selectedDenomination = selectedDenomination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedDenominationClick)) {
            return false;
        }
        SelectedDenominationClick that = (SelectedDenominationClick) other;
        // Intrinsics.areEqual compares the two items with equals.
        return Intrinsics.areEqual(this.selectedDenomination, that.selectedDenomination);
    }

    @Override
    public final int hashCode() {
        return this.selectedDenomination.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedDenominationClick(selectedDenomination=" + this.selectedDenomination + ')';
    }
}

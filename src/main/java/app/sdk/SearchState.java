/*
 * An immutable search state holding one non-null text, with equality, hashing and toString all
 * based on that text.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SearchState implements Marker26 {
    public final String searchText;

    public SearchState(String searchText) {
        // Rejecting null here lets hashCode call searchText.hashCode without a null check.
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
    }

    @Override
    public boolean equals(Object extra) {
        if (this != extra) {
            if (!(extra instanceof SearchState)) {
                return false;
            }
            SearchState other = (SearchState) extra;
            // Compares the text by value, so two states with equal strings are equal even when the
            // strings are different objects.
            if (!Intrinsics.areEqual(this.searchText, other.searchText)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.searchText.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label reads "State(" rather than the class name, followed by the text and ")"
        // through HashCombiner2.concat.
        stringBuilder.append("State(searchText=");
        return HashCombiner2.concat(stringBuilder, this.searchText, ")");
    }
}

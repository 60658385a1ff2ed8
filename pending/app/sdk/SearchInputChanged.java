/*
 * Event carrying a non-null search string, with equality, hash code and toString all based on that
 * string; the constructor rejects null.
 */
package app.sdk;

public final class SearchInputChanged extends AbstractComponent2 {
    public final String searchText;

    public SearchInputChanged(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a SearchInputChanged, including null, is unequal; otherwise the
        // strings are compared null-safely.
        if (!(other instanceof SearchInputChanged) || !Intrinsics.areEqual(this.searchText, ((SearchInputChanged) other).searchText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.searchText.hashCode();
    }

    @Override
    public String toString() {
        return ToStrings.finish(new StringBuilder("SearchInputChanged(searchText="), this.searchText, ")");
    }
}

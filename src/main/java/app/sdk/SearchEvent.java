/*
 * An event value that carries one enable flag, with equality and hashing based only on that flag.
 */
package app.sdk;

public final class SearchEvent extends BaseTab {
    public final boolean enable;

    public SearchEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean equals(Object object) {
        // The same reference returns true at once; otherwise the type and flag are compared.
        if (this != object) {
            if (!(object instanceof SearchEvent)) {
                return false;
            }
            object = (SearchEvent) object;
            if (this.enable != ((SearchEvent) object).enable) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The prefix, the flag and the closing ")" are joined by HashCombiner2.concat.
        stringBuilder.append("ToggleSearchMode(enable=");
        return HashCombiner2.concat(stringBuilder, this.enable, ")");
    }
}

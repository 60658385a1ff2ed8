/*
 * An immutable pair of a state code and a start value, with value equality over both fields.
 */
package app.sdk;

public final class PageState {
    public final int state;
    public final long start;

    public PageState(int state, long start) {
        Bits.requireSet(state, "state");
        this.state = state;
        this.start = start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        if (this.state != pageState.state || this.start != pageState.start) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state contributes through ArrayUtils.ordinalOf, multiplied by 31, and is added to
        // the hash of start.
        return Long.hashCode(this.start) + (ArrayUtils.ordinalOf(this.state) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageState(state=");
        int i = this.state;
        // Codes 1 to 5 print as ACTIVE, PASSIVE, HIDDEN, FROZEN and TERMINATED, and any other code
        // prints null.
        sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "TERMINATED" : "FROZEN" : "HIDDEN" : "PASSIVE" : "ACTIVE");
        sb.append(", start=");
        return StringBuilderHelper.appendWithSuffix(this.start, ")", sb);
    }
}

/*
 * A stateless value type: every instance equals every other, the hash code is always that of 0,
 * and the string form is fixed.
 */
package app.sdk;

public final class ScrollToIndex extends BaseRecorder {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScrollToIndex)) {
            return false;
        }
        ((ScrollToIndex) o).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "ScrollTo(index=0)";
    }

    public ScrollToIndex() {
    }
}

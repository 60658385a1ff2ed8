/*
 * Value action carrying one index: two instances are equal exactly when their indexes match, the
 * hash is the index's own Integer hash, and toString names the index.
 */
package app.sdk;

public final class ChangeDenomination extends Action {
    public final int index;

    public ChangeDenomination(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeDenomination)) {
            return false;
        }
        return this.index == ((ChangeDenomination) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return ArrayUtils.appendAndBuild(new StringBuilder("ChangeDenomination(index="), this.index, ")");
    }
}

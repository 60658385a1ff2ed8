/*
 * Value object whose instances all compare equal, with a constant hash code and a fixed name;
 * instance is a shared copy built on a DefaultConverter with kind 4.
 */
package app.sdk;

public final class DraftOrderFailed extends ValueAdapter {
    public static final DraftOrderFailed instance = new DraftOrderFailed(new DefaultConverter(), 4);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftOrderFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1560144557;
    }

    @Override
    public final String toString() {
        return "DraftOrderFailed";
    }

    public DraftOrderFailed(Object obj, int kind) {
        super(obj, kind);
    }
}

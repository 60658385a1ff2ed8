package app.sdk;

/**
 * Equality and hash code depend only on the contents of data.
 */
public final class ObjectElement extends ElementBase {
    public final AvlTreeMap data = new AvlTreeMap();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ObjectElement) && ((ObjectElement) obj).data.equals(this.data));
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
}

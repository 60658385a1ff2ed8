/*
 * Value key pairing a view reference with a validated source code, compared by both parts.
 */
package app.sdk;

public final class ContainerKey {
    public final ViewRef view;
    public final int source;

    public ContainerKey(ViewRef view, int source) {
        // source is checked by Bits.requireValid before any field is set.
        Bits.requireValid(source, "source");
        this.view = view;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContainerKey)) {
            return false;
        }
        ContainerKey containerKey = (ContainerKey) o;
        return this.view.equals(containerKey.view) && this.source == containerKey.source;
    }

    @Override
    public final int hashCode() {
        // The hash is built from view.target rather than view itself, so it relies on equal views
        // having equal targets to stay consistent with equals.
        return EnumHelpers.enumHash(this.source) + (this.view.target.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Container(view=" + this.view + ", source=" + EnumHelpers.sourceName(this.source) + ")";
    }
}

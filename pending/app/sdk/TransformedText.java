/*
 * Pairs a text value with its offset mapping as an immutable value. equals compares both parts,
 * hashCode is 31 times the text hash plus the mapping hash, and toString prints both.
 */
package app.sdk;

public final class TransformedText {
    public final SelectionState text;
    public final OffsetMapper offsetMapping;

    public TransformedText(SelectionState selectionState, OffsetMapper offsetMapper) {
        this.text = selectionState;
        this.offsetMapping = offsetMapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        if (!Intrinsics.n(this.text, transformedText.text) || !Intrinsics.n(this.offsetMapping, transformedText.offsetMapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null text or mapping throws a
        // NullPointerException.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}

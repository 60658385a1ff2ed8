/*
 * Holds an ASN.1 sequence as an array of extension entries that can be iterated and re-encoded as
 * a DER sequence.
 */
package app.sdk;

import java.util.Iterator;

public final class ExtensionSequence extends Asn1Object implements Iterable<ExtensionEntry> {
    public final Asn1Encodable[] items;

    public ExtensionSequence(Asn1Sequence asn1Sequence) {
        this.items = new Asn1Encodable[asn1Sequence.size()];
        for (int i = 0; i != this.items.length; i++) {
            Asn1Encodable element = asn1Sequence.elementAt(i);
            // An element that is already an ExtensionEntry is kept, a null element stays null, and
            // any other element is parsed as a sequence into a new entry.
            this.items[i] = element instanceof ExtensionEntry ? (ExtensionEntry) element : element != null ? new ExtensionEntry(Asn1Sequence.fromObject(element)) : null;
        }
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        return new DerSequence(this.items);
    }

    @Override
    public final Iterator<ExtensionEntry> iterator() {
        return new ArrayIterator(this.items);
    }

    public ExtensionSequence(ExtensionEntry[] entries) {
        this.items = new Asn1Encodable[entries.length];
        // Copies the references into a new array, so later writes to the caller's array don't
        // change this object.
        System.arraycopy(entries, 0, this.items, 0, entries.length);
    }
}

/*
 * Wraps one of several sources as an Iterable, with variant choosing how $any becomes a fresh
 * iterator on every iterator() call.
 */
package app.sdk;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IndexSequence implements Iterable, MappedMarker {
    public final int variant;
    public final Object $any;

    public IndexSequence(Object obj, int variant) {
        this.variant = variant;
        this.$any = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return BitUtils.iterator((Object[]) this.$any);
            case 1:
                // The function is invoked again on each call, so every iteration gets its own
                // underlying iterator.
                return new IteratorAdapter((Iterator) ((Function0) ((LambdaBase) this.$any)).invoke());
            case 2:
                return new ElementSequenceIterator((ElementSequence) this.$any);
            case 3:
                return new ElementIterator((SerialDescriptor) this.$any);
            default:
                // Any variant above 3 treats $any as an EnumDescriptorBuilder.
                return new ElementIterator((EnumDescriptorBuilder) this.$any);
        }
    }

    public IndexSequence(Function0 function0) {
        this.variant = 1;
        this.$any = (LambdaBase) function0;
    }
}

/*
 * Decodes collections through a mutable builder. Subclasses supply builder creation, size, element
 * reading and the final conversion, and decodeCollection drives them over one structure,
 * optionally appending to an existing collection.
 */
package app.sdk;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class CollectionSerializer implements KSerializer {
    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        return decodeCollection(decoder, null);
    }

    /**
     * Each decoded index is shifted by the builder's starting size, so merging into a 3-element
     * collection puts incoming index 0 at position 3. The loop ends when decodeElementIndex
     * returns -1, and only then is endStructure called.
     */
    public final Object decodeCollection(Decoder decoder, Object obj) {
        Object builder;
        if (obj != null) {
            builder = toBuilder(obj);
        } else {
            builder = builder();
        }
        int builderSize = builderSize(builder);
        CompositeDecoder composite = decoder.beginStructure(getDescriptor());
        composite.getClass();
        while (true) {
            int q = composite.decodeElementIndex(getDescriptor());
            if (q == -1) {
                break;
            }
            readElement(composite, q + builderSize, builder, true);
        }
        composite.endStructure(getDescriptor());
        return build(builder);
    }

    public abstract Object builder();

    public abstract int builderSize(Object builder);

    public abstract Iterator collectionIterator(Object collection);

    public abstract int collectionSize(Object collection);

    public abstract void readElement(CompositeDecoder structureDecoder, int i, Object builder, boolean z);

    public abstract Object toBuilder(Object obj);

    public abstract Object build(Object builder);
}

/*
 * Tagged writer whose encodeFlags adds a bit, chosen by element index, to the flags decoded from
 * the current tag.
 */
package app.sdk;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TaggedFlagsWriter extends TaggedWriter {
    public TaggedFlagsWriter(long tag, SerialDescriptor descriptor, ParentWriter parentWriter, ProtoFormat proto) {
        super(tag, descriptor, parentWriter, proto);
        Checks.checkNotNullParam(proto, "proto");
        Checks.checkNotNullParam(parentWriter, "parentWriter");
        Checks.checkNotNullParam(descriptor, "descriptor");
    }

    @Override
    public final long encodeFlags(SerialDescriptor descriptor, int index) {
        Checks.checkNotNullParam(descriptor, "<this>");
        // Even indexes OR in 1 and odd ones OR in 2, so index 4 gives value|1 and index 3 gives
        // value|2. The descriptor is null-checked but not otherwise used.
        return index % 2 == 0 ? 1L | FlagsDecoder.decodeTag(this.currentTag).value : 2L | FlagsDecoder.decodeTag(this.currentTag).value;
    }
}

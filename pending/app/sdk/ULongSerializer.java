/*
 * Serializes an unsigned long box as a plain long through an inline descriptor named kotlin.ULong
 * that delegates to the long serializer. deserialize reads one long through that descriptor and
 * wraps it in a ULongBox, and serialize unwraps ULongBox.data and writes it the same way.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer
{
    public static final ULongSerializer INSTANCE;
    public static final InlineDescriptor descriptor;

    static {

        ULongSerializer instance = new ULongSerializer();
        INSTANCE = instance;
        InlineDescriptor inline = ContentInvoker2.describeInline("kotlin.ULong", LongValueSerializer.INSTANCE);
        descriptor = inline;
    }

    public ULongSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {

        long value = decoder.v(descriptor).m();
        return new ULongBox(value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {

        // The cast throws ClassCastException for anything but a ULongBox; the bits are written
        // unchanged, so unsigned values above Long.MAX_VALUE appear as negative longs.
        long data = ((ULongBox) value).data;
        hH0.y(encoder, "encoder");
        encoder.u(descriptor).x(data);
    }
}

/*
 * Serializes UIntValue as an inline value over a primitive INT descriptor named kotlin.UInt, so a
 * format writes the wrapped 32-bit int directly. The singleton and the descriptor are created
 * once, when the class loads.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {

    public static final UIntSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new UIntSerializer();
        descriptor = ContentInvoker2.descriptorOf("kotlin.UInt", PrimitiveKinds.INT);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        // The decoded int becomes the wrapper's value unchanged, with no range check.
        int data = decoder.decodeInline(descriptor).decodeInt();
        return new UIntValue(data);
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the encoder check, so a value of the wrong type fails with
        // ClassCastException first.
        int v = ((UIntValue) value).value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(descriptor).encodeInt(v);
    }
}

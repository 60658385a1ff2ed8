/*
 * Serializer that encodes and decodes OrderPayment as a structure with one optional element,
 * "parent", handled by OrderResourceSerializer. The static block builds the single INSTANCE and
 * its descriptor before either is used. Both deserialize and serialize open a structure on that
 * descriptor and close it with endStructure once the element is handled.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaymentSerializer implements PluginSerializer {
    public static final PaymentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentSerializer serializer = new PaymentSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.OrderResource.Payment", serializer, 1);
        // Marked optional, so input without "parent" still decodes; seenMask then stays 0.
        pluginDescriptor.addElement("parent", true);
        pluginDescriptor.m(new TypeTagAnnotation("payment", 1));
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{OrderResourceSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PaymentSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.a(descriptor);
        OrderBody body = null;
        boolean reading = true;
        int seenMask = 0;

        while(reading) {
            // -1 signals the end of the structure; index 0 is the only element the descriptor
            // declares, so any other index throws UnexpectedIndexException.
            int index = structureDecoder.decodeElementIndex(descriptor);
            boolean finished;
            if(index == -1) {
                finished = true;
            } else {
                finished = false;
            }

            if(finished) {
                reading = false;
            } else {
                if(index != 0) {
                    throw new UnexpectedIndexException(index);
                }

                // The previous body is passed back in, so a repeated "parent" element is decoded
                // with the earlier value as its old value.
                body = (OrderBody)structureDecoder.decodeSerializableElement(descriptor, 0, OrderResourceSerializer.INSTANCE, body);
                // Bit 0 records that element 0 was present; OrderPayment receives this mask with a
                // body that stays null when the element was absent.
                seenMask = 1;
            }
        }

        structureDecoder.endStructure(descriptor);
        return new OrderPayment(seenMask, body);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OrderPayment value = (OrderPayment) o;
        ObjectChecks.requireParam(encoder, "encoder");
        ObjectChecks.requireParam(value, "value");
        SerialDescriptor descriptor = PaymentSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.a(descriptor);
        boolean shouldWrite;
        // The element is skipped when it equals the default OrderBody(null), unless the encoder
        // asks for defaults; e.g. a payment whose parent is OrderBody(null) writes an empty
        // structure.
        if(structureEncoder.shouldEncodeElementDefault(descriptor) || !ObjectChecks.equal(value.parent, new OrderBody(null))) {
            shouldWrite = true;
        } else {
            shouldWrite = false;
        }

        if(shouldWrite) {
            structureEncoder.encodeSerializableElement(descriptor, 0, OrderResourceSerializer.INSTANCE, value.parent);
        }

        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY_ARRAY;
    }
}

/*
 * kotlinx.serialization serializer for OrderNumber with two elements: parent is optional and
 * orderNumber is required. Decoding reads element indices until the decoder returns -1 and records
 * in a bit mask which elements appeared. That mask goes to the OrderNumber constructor. Encoding
 * skips parent when it equals a fresh OrderParent, unless the format asks for defaults, and always
 * writes orderNumber. The singleton and its descriptor are built once, in the static initializer.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OrderNumberSerializer implements GeneratedSerializer {

    public static final OrderNumberSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array order matches element indices: 0 for parent, 1 for orderNumber.
        return new KSerializer[]{OrderParentSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder cd = decoder.a(serialDesc);
        cd.getClass();
        boolean cont = true;
        // Seen-elements mask: bit 1 for parent and bit 2 for orderNumber. For example, input
        // holding only orderNumber yields 2, and input holding both yields 3.
        int i = 0;
        OrderParent orderParent = null;
        String orderNumField = null;
        while (cont) {
            int index = cd.decodeElementIndex(serialDesc);
            // -1 signals that the structure has no more elements and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // The value decoded so far is passed back as the previous value for this
                    // element.
                    orderParent = (OrderParent) cd.decodeSerializableElement(serialDesc, 0, OrderParentSerializer.INSTANCE, orderParent);
                    i |= 1;
                } else if (index == 1) {
                    orderNumField = cd.decodeStringElement(serialDesc, 1);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            } else {
                cont = false;
            }
        }
        cd.endStructure(serialDesc);
        // Elements that never appeared are passed as null alongside the mask that records which
        // did.
        return new OrderNumber(i, orderParent, orderNumField);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OrderNumber orderNumber = (OrderNumber) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(orderNumber, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.a(serialDesc);
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDesc);
        OrderParent orderParent = orderNumber.parent;
        // A parent equal to a default OrderParent is omitted unless the encoder wants defaults;
        // any other parent is written.
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(orderParent, new OrderParent())) {
            beginStructure.encodeSerializableElement(serialDesc, 0, OrderParentSerializer.INSTANCE, orderParent);
        }
        beginStructure.encodeStringElement(serialDesc, 1, orderNumber.orderNumber);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // OrderNumber has no type parameters, so no serializers are supplied.
        return EmptySerializers.EMPTY;
    }

    static {
        OrderNumberSerializer orderNumberSerializer = new OrderNumberSerializer();
        INSTANCE = orderNumberSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.GiftsResource.OrderNumber", orderNumberSerializer, 2);
        // true marks parent as optional, which matches the default-skipping in serialize;
        // orderNumber is marked required.
        pluginGeneratedSerialDescriptor.k("parent", true);
        pluginGeneratedSerialDescriptor.k("orderNumber", false);
        // Attaches a PatternAnnotation carrying the text {orderNumber} to the descriptor.
        pluginGeneratedSerialDescriptor.m(new PatternAnnotation("{orderNumber}", 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

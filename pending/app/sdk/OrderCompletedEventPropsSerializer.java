/*
 * Converts OrderCompletedEventProps to and from a kotlinx.serialization structure of eight
 * required elements: sku, currency, coupon, total, order_number, buy_for, payment_method and
 * purchase_instance_id. A single INSTANCE and one shared descriptor are built once in the static
 * block. Serialization and deserialization both address elements by the index each was added at,
 * so the descriptor order, the childSerializers array and the indices used in both methods must
 * stay aligned. Elements 5 and 6 take their serializers from OrderCompletedEventProps.serializers.
 * Decoding records which elements arrived in a bitmask that is passed to the constructor.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OrderCompletedEventPropsSerializer implements GeneratedSerializer {
    public static final OrderCompletedEventPropsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OrderCompletedEventPropsSerializer orderCompletedEventPropsSerializer = new OrderCompletedEventPropsSerializer();
        INSTANCE = orderCompletedEventPropsSerializer;
        // The count of 8 must match the addElement calls below, which fill indices 0 to 7 in
        // order; the false flag marks every element as required rather than optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.analytics.event.OrderCompletedEventProps", orderCompletedEventPropsSerializer, 8);
        generatedDescriptor.addElement("sku", false);
        generatedDescriptor.addElement("currency", false);
        generatedDescriptor.addElement("coupon", false);
        generatedDescriptor.addElement("total", false);
        generatedDescriptor.addElement("order_number", false);
        generatedDescriptor.addElement("buy_for", false);
        generatedDescriptor.addElement("payment_method", false);
        generatedDescriptor.addElement("purchase_instance_id", false);
        descriptor = generatedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = OrderCompletedEventProps.serializers;
        // Positions must match the descriptor indices. Index 3 is the only double, and positions 5
        // and 6 read the same array entries that serialize and deserialize use, so changing that
        // array changes all three methods together.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, fieldSerializers[5], fieldSerializers[6], StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        OrderCompletedEventProps props = (OrderCompletedEventProps) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(props, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written strictly in index order 0 to 7 between beginStructure and
        // endStructure, and endStructure must come last to close the structure on the same
        // descriptor.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, props.sku);
        output.encodeStringElement(serialDescriptor, 1, props.currency);
        output.encodeStringElement(serialDescriptor, 2, props.coupon);
        output.encodeDoubleElement(serialDescriptor, 3, props.total);
        output.encodeStringElement(serialDescriptor, 4, props.orderNumber);
        KSerializer[] fieldSerializers = OrderCompletedEventProps.serializers;
        output.encodeSerializableElement(serialDescriptor, 5, fieldSerializers[5], props.buyFor);
        output.encodeSerializableElement(serialDescriptor, 6, fieldSerializers[6], props.paymentMethod);
        output.encodeStringElement(serialDescriptor, 7, props.purchaseInstanceId);
        output.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY_ARRAY;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = OrderCompletedEventProps.serializers;
        input.getClass();
        BuyFor buyFor = null;
        String sku = null;
        String currency = null;
        String coupon = null;
        PaymentMethod2 paymentMethod = null;
        String orderNumber = null;
        String purchaseInstanceId = null;
        // Each variable keeps this initial value (null, or 0.0 for total) if its element never
        // arrives, so only the seen mask tells a missing element from a present one.
        double total = 0.0d;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order. A result of -1 ends the loop, and each other index
            // stores its value and sets bit n of seen.
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    sku = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    currency = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    coupon = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    total = input.decodeDoubleElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    orderNumber = input.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    // The value read so far is passed as the previous value, so if buy_for appears
                    // twice the decoder receives the earlier result when reading the later one.
                    buyFor = (BuyFor) input.decodeSerializableElement(serialDescriptor, 5, fieldSerializers[5], buyFor);
                    seen |= 32;
                    continue;
                case 6:
                    paymentMethod = (PaymentMethod2) input.decodeSerializableElement(serialDescriptor, 6, fieldSerializers[6], paymentMethod);
                    seen |= 64;
                    continue;
                case 7:
                    purchaseInstanceId = input.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    continue;
                default:
                    // Any index outside 0 to 7 aborts decoding with UnknownFieldException instead
                    // of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // If, for example, only sku and total arrived, seen is 1 | 8 = 9 and the constructor
        // receives null for the other reference fields.
        return new OrderCompletedEventProps(seen, sku, currency, coupon, total, orderNumber, buyFor, paymentMethod, purchaseInstanceId);
    }
}

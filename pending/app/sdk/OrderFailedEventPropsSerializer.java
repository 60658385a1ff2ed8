/*
 * Converts OrderFailedEventProps to and from any kotlinx.serialization format as a structure of
 * three required elements: payment_method, purchase_instance_id and fail_reason. One instance and
 * one descriptor are created when the class loads. Decoding reads the elements in whatever order
 * the decoder reports them and records each one seen in a bit mask, which goes to the props
 * constructor. Encoding always writes all three, in index order.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OrderFailedEventPropsSerializer implements GeneratedSerializer {

    public static final OrderFailedEventPropsSerializer INSTANCE;


    private static final SerialDescriptor descriptor;
    static {
        OrderFailedEventPropsSerializer ser = new OrderFailedEventPropsSerializer();

        // The order of addElement calls fixes the indices 0, 1 and 2 used by deserialize and
        // serialize. The false flags mark none of the elements as optional.
        PluginGeneratedSerialDescriptor desc2 = new PluginGeneratedSerialDescriptor(
                "com.peltenor.consumer.mobile.shared.analytics.event.OrderFailedEventProps", ser, 3);
        desc2.addElement("payment_method", false);
        desc2.addElement("purchase_instance_id", false);
        desc2.addElement("fail_reason", false);

        INSTANCE = ser;
        descriptor = desc2;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only the first element takes its serializer from the props class; the other two are
        // plain strings.
        KSerializer[] ksarr = OrderFailedEventProps.CHILD_SERIALIZERS;
        return new KSerializer[]{
            ksarr[0],
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        KSerializer[] sdArr = OrderFailedEventProps.CHILD_SERIALIZERS;
        dec.getClass();
        String fail_reason = null;
        boolean reading = true;
        String purchase_instance_id = null;
        // Bit mask of the elements decoded so far: bit 0 for payment_method, bit 1 for
        // purchase_instance_id and bit 2 for fail_reason. When all three are present the mask is
        // 7.
        int index = 0;
        PaymentMethod2 payment_method = null;

        while (reading) {
            // A value of -1 marks the end of the structure. Any index other than -1, 0, 1 or 2
            // throws UnknownFieldException below.
            int elementIndex = dec.decodeElementIndex(desc);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    payment_method = (PaymentMethod2)
                        dec.decodeSerializableElement(desc, 0, sdArr[0], payment_method);
                    index |= 1;
                } else if (elementIndex == 1) {
                    purchase_instance_id = dec.decodeStringElement(desc, 1);
                    index |= 2;
                } else {
                    if (elementIndex != 2) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    fail_reason = dec.decodeStringElement(desc, 2);
                    index |= 4;
                }
            } else {
                reading = false;
            }
        }

        dec.endStructure(desc);
        // Elements never seen stay null and keep their mask bits clear. For example, if only
        // fail_reason is present, the mask is 4.
        return new OrderFailedEventProps(index, payment_method, purchase_instance_id, fail_reason);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrderFailedEventProps props = (OrderFailedEventProps) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(props, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        KSerializer[] sdArr = OrderFailedEventProps.CHILD_SERIALIZERS;
        // All three elements are written on every call, in index order, whatever their values.
        enc.encodeSerializableElement(desc, 0, sdArr[0], props.paymentMethod);
        enc.encodeStringElement(desc, 1, props.purchaseInstanceId);
        enc.encodeStringElement(desc, 2, props.failReason);
        enc.endStructure(desc);
    }
}

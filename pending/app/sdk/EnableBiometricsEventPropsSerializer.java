/*
 * Kotlinx serializer for EnableBiometricsEventProps, a structure with one required element,
 * status. The shared INSTANCE and its descriptor are built once in the static initializer.
 * serialize writes status with the class's first child serializer. deserialize reads elements
 * until the decoder signals the end, then builds the object from status and a mask of the elements
 * it saw.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EnableBiometricsEventPropsSerializer implements GeneratedSerializer {

    public static final EnableBiometricsEventPropsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EnableBiometricsEventPropsSerializer obj = new EnableBiometricsEventPropsSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.peltenor.consumer.mobile.shared.analytics.event.EnableBiometricsEventProps", obj, 1);

        // false marks status as not optional.
        pluginDescriptor.addElement("status", false);

        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                EnableBiometricsEventProps.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        var b = decoder.beginStructure(descriptor2);

        var serializers = EnableBiometricsEventProps.childSerializers;
        BiometricsStatus status = null;
        boolean decoding = true;
        int bitMask = 0;
        while (decoding) {
            // -1 is the decoder's end-of-structure signal; the only other index accepted is 0, for
            // status, and any other index throws UnknownFieldException.
            int q = b.decodeElementIndex(descriptor2);
            if (q != -1) {
                if (q != 0) {
                    throw new UnknownFieldException(q);
                }
                // The value decoded so far is passed as the previous value; a repeated status
                // element replaces it and leaves the mask at 1.
                status = (BiometricsStatus) b.decodeSerializableElement(descriptor2, 0, serializers[0], status);
                bitMask = 1;
            } else {
                decoding = false;
            }

        }
        b.endStructure(descriptor2);
        // If status never appeared, it is null here and the mask is 0.
        return new EnableBiometricsEventProps(bitMask, status);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj2) {
        EnableBiometricsEventProps other = (EnableBiometricsEventProps) obj2;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder a = encoder.beginStructure(descriptor2);


        var serializers = EnableBiometricsEventProps.childSerializers;

        a.encodeSerializableElement(descriptor2, 0, serializers[0], other.status);
        a.endStructure(descriptor2);

    }


}

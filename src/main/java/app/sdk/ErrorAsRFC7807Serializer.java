/*
 * Serializes and deserializes a problem-details value with three string fields, type, title and
 * detail, through kotlinx.serialization. A single INSTANCE and its descriptor are built once at
 * class load. deserialize reads elements in whatever order the decoder reports them and records
 * which were seen in a bit mask. serialize always writes all three in index order.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ErrorAsRFC7807Serializer implements GeneratedSerializer {
    public static final ErrorAsRFC7807Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ErrorAsRFC7807Serializer errorAsRFC7807Serializer = new ErrorAsRFC7807Serializer();
        INSTANCE = errorAsRFC7807Serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.network.model.ErrorAsRFC7807", errorAsRFC7807Serializer, 3);
        // The false flag marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("detail", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The decoder reports -1 when no elements remain, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Each field sets its own bit: type 1, title 2, detail 4. Reading all three gives
                // 7, and reading only title gives 2; the mask goes to the ProblemDetails
                // constructor along with the values.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Any index beyond the three declared elements fails the whole decode.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            }
        }
        // Closes the structure only after the loop has consumed every element.
        beginStructure.endStructure(serialDescriptor);
        return new ProblemDetails(str, i, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProblemDetails problemDetails = (ProblemDetails) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(problemDetails, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Indexes 0, 1 and 2 must match the order in which the descriptor declared the names.
        beginStructure.encodeStringElement(serialDescriptor, 0, problemDetails.type);
        beginStructure.encodeStringElement(serialDescriptor, 1, problemDetails.title);
        beginStructure.encodeStringElement(serialDescriptor, 2, problemDetails.detail);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

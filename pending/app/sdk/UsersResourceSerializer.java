/*
 * kotlinx.serialization serializer for RegisterParent, a value with no serialized fields. The
 * descriptor is built once at class initialization with zero elements and is given a
 * ResourcePath("/users", 2). Every method uses that single descriptor, so serializing writes an
 * empty structure and deserializing accepts only an empty one.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UsersResourceSerializer implements GeneratedSerializer {
    /**
     * INSTANCE comes before the static block, which passes it to the descriptor; static
     * initializers run in textual order, so moving it below would pass null.
     */
    public static final UsersResourceSerializer INSTANCE = new UsersResourceSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.peltenor.consumer.mobile.shared.data.resource.UsersResource",
                        INSTANCE,
                        0);
        pluginGeneratedSerialDescriptor.m(
                new ResourcePath("/users", 2));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The descriptor has no elements, so there are no child serializers.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UsersResourceSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.a(serialDescriptor);
        beginStructure.getClass();
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
        // -1 means there is no further element, the only accepted outcome; the structure is ended
        // before a new RegisterParent is returned.
        if (decodeElementIndex == -1) {
            beginStructure.endStructure(serialDescriptor);
            return new RegisterParent();
        }
        // Any other index is rejected with a MissingFieldException carrying that index.
        throw new MissingFieldException(decodeElementIndex);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException first.
        RegisterParent resources = (RegisterParent) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(resources, "value");
        SerialDescriptor serialDescriptor = UsersResourceSerializer.descriptor;
        encoder.a(serialDescriptor).b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}

/*
 * Converts ConfigHolder2 to and from a structure with one optional element, "parent". Its
 * RegisterParent value is handled by UsersResourceSerializer. The shared descriptor also carries a
 * ResourceAnnotation built from "register" and 2. Serialization may leave the element out, while
 * deserialization accepts it as missing and reports whether it was present through a one-bit mask.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UsersRegisterSerializer implements GeneratedSerializer {
    public static final UsersRegisterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UsersRegisterSerializer usersRegisterSerializer = new UsersRegisterSerializer();
        INSTANCE = usersRegisterSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.UsersResource.Register", usersRegisterSerializer, 1);
        // The true flag makes parent optional, so input without it decodes normally and leaves
        // registerParent null.
        generatedDescriptor.addElement("parent", true);
        generatedDescriptor.m(new ResourceAnnotation("register", 2));
        descriptor = generatedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The single entry corresponds to element index 0, the same serializer used in serialize
        // and deserialize.
        return new KSerializer[]{UsersResourceSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        ConfigHolder2 register = (ConfigHolder2) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(register, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = output.C(serialDescriptor);
        RegisterParent registerParent = register.config;
        // the optional parent is skipped when it equals its default, unless defaults are encoded
        if (encodeDefaults || !Intrinsics.areEqual(registerParent, new RegisterParent())) {
            // The comparison is against a freshly constructed RegisterParent, so it depends on
            // RegisterParent equality and on its no-argument constructor producing the default
            // value.
            output.encodeSerializableElement(serialDescriptor, 0, UsersResourceSerializer.INSTANCE, registerParent);
        }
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
        input.getClass();
        RegisterParent registerParent = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            // A result of -1 means no more elements, and it is the only way the loop ends.
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                // Index 0 is the only element, so any other index is rejected with
                // UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                registerParent = (RegisterParent) input.decodeSerializableElement(serialDescriptor, 0, UsersResourceSerializer.INSTANCE, registerParent);
                // The bit is set to 1 rather than OR-ed in, because index 0 is the only element. A
                // repeated parent replaces the earlier value, which is passed in as the previous
                // value.
                seen = 1;
            }
        }
        input.endStructure(serialDescriptor);
        // Input without parent yields new ConfigHolder2(0, null), and input with parent yields a
        // mask of 1 and the decoded value.
        return new ConfigHolder2(seen, registerParent);
    }
}

/*
 * Serializes a ClaimTreeId as a two-element structure: a required parent of type GiftsResourceId
 * and an optional, nullable string blob. The static descriptor lists both elements and is shared
 * by deserialize, serialize and getDescriptor. childSerializers gives the element serializers in
 * the same index order, 0 for parent and 1 for blob.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ClaimTreeSerializer implements PluginSerializer {
    public static final ClaimTreeSerializer INSTANCE = new ClaimTreeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.GiftsResource.Id.ClaimTree", INSTANCE, 2);
        // The second argument marks whether an element is optional: parent must be present, and
        // blob may be left out.
        pDescriptor.addElement("parent", false);
        pDescriptor.addElement("blob", true);
        pDescriptor.m(new SerialNameAnnotation("claim-tree", 0));
        descriptor = pDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer P = SerializerBuilders.nullable(StringValueSerializer.INSTANCE);
        return new KSerializer[]{GiftsResourceIdSerializer.INSTANCE, P};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.a(descriptor2);
        Object blob = null;
        Object parent = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // Elements can arrive in any order. An index of -1 ends the loop, and any index other
            // than 0 or 1 throws UnknownIndexException.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    parent = beginStructure.decodeSerializableElement(descriptor2, 0, GiftsResourceIdSerializer.INSTANCE, parent);
                    // Bits in i record which elements were read: 1 for parent and 2 for blob. A
                    // full read gives 3, a missing blob gives 1, and ClaimTreeId receives this
                    // mask.
                    i |= 1;
                } else if (index == 1) {
                    blob = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringValueSerializer.INSTANCE, blob);
                    i |= 2;
                } else {
                    throw new UnknownIndexException(index);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new ClaimTreeId(i, (GiftsResourceId) parent, (String) blob);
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
    public final void serialize(Encoder encoder, Object obj) {
        ClaimTreeId claimTree = (ClaimTreeId) obj;
        RuntimeChecks.checkNotNullParameter(encoder, "encoder");
        // Both the encoder and the value are checked for null before anything is written.
        RuntimeChecks.checkNotNullParameter(claimTree, "value");
        SerialDescriptor descriptor2 = descriptor;
        StructureEncoder output = encoder.a(descriptor2);
        output.encodeSerializableElement(descriptor2, 0, GiftsResourceIdSerializer.INSTANCE, claimTree.parent);
        // blob is written only when it is non-null or the format asks for defaults, which matches
        // its marking as optional.
        if (output.shouldEncodeElementDefault(descriptor2) || claimTree.blob != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, StringValueSerializer.INSTANCE, claimTree.blob);
        }
        output.endStructure(descriptor2);
    }
}

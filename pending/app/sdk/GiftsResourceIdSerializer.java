/*
 * Serializer for GiftsResourceId with two elements: an optional parent at index 0 and a required
 * string id at index 1, plus a PathAnnotation with template {id} on its descriptor. deserialize
 * takes elements in whatever order q reports them and passes a seen-fields mask to the
 * GiftsResourceId constructor. serialize always writes id and writes parent only when needed.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GiftsResourceIdSerializer implements GeneratedSerializer {
    public static final GiftsResourceIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GiftsResourceIdSerializer giftsResourceIdSerializer = new GiftsResourceIdSerializer();
        INSTANCE = giftsResourceIdSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.GiftsResource.Id", giftsResourceIdSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("parent", true);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.m(new PathAnnotation("{id}", 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: parent's serializer first, then the string
        // serializer for id.
        return new KSerializer[]{GiftsResourceSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.a(descriptor2);
        composite.getClass();
        int i = 0;
        GiftsResource giftsResource = null;
        String str = null;
        boolean z = true;
        // q yields the next element index, and -1 ends the loop. Bit 1 of i marks parent as read
        // and bit 2 marks id, so input holding only id gives i = 2 and a null parent.
        while (z) {
            int q = composite.q(descriptor2);
            if (q == -1) {
                z = false;
            } else if (q == 0) {
                giftsResource = (GiftsResource) composite.l(descriptor2, 0, GiftsResourceSerializer.INSTANCE, giftsResource);
                i |= 1;
            } else if (q != 1) {
                // Any index other than -1, 0 or 1 is rejected rather than skipped.
                throw new UnknownFieldException(q);
            } else {
                str = composite.n(descriptor2, 1);
                i |= 2;
            }
        }
        composite.b(descriptor2);
        return new GiftsResourceId(i, giftsResource, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GiftsResourceId value = (GiftsResourceId) obj;
        Intrinsics.y(encoder, "encoder");
        Intrinsics.y(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.a(descriptor2);
        boolean alwaysEncode = composite.C(descriptor2);
        GiftsResource giftsResource = value.parent;
        // parent is left out when composite.C is false and Intrinsics.n finds it matching a
        // freshly built GiftsResource, so a default parent adds nothing to the output.
        if (alwaysEncode || !Intrinsics.n(giftsResource, new GiftsResource())) {
            composite.B(descriptor2, 0, GiftsResourceSerializer.INSTANCE, giftsResource);
        }
        composite.T(descriptor2, 1, value.id);
        composite.b(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}

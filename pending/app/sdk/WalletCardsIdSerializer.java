/*
 * Serializes WalletCardsId with a descriptor of two elements, an optional parent at index 0 and a
 * required string id at index 1, and a ResourcePathAnnotation on the class. deserialize reads
 * elements in the order the decoder reports them. It sets bit 1 when parent is read and bit 2 when
 * id is read, and hands that mask to the WalletCardsId constructor. serialize writes parent only
 * when a.C(descriptor) is true or parent differs from a fresh ParentId, and always writes the id.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WalletCardsIdSerializer implements Lq0 {
    public static final WalletCardsIdSerializer INSTANCE = new WalletCardsIdSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.WalletResource.Cards.Id", INSTANCE, 2);
        // true marks parent optional; false on id makes it required.
        pluginGeneratedSerialDescriptor.k("parent", true);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.m(new ResourcePathAnnotation("{id}", 3));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the descriptor indices: the parent serializer, then cX1.a for the id.
        return new KSerializer[]{ParentIdSerializer.a, cX1.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        xL a = decoder.a(descriptor2);
        a.getClass();
        boolean z = true;
        int i = 0;
        ParentId obj = null;
        String str = null;
        while (z) {
            // -1 ends the loop, and any index other than 0 or 1 throws VJ0.
            int q = a.q(descriptor2);
            if (q != -1) {
                if (q == 0) {
                    // The earlier parent is passed along, so a repeated parent element is decoded
                    // with the previous value.
                    obj = (ParentId) a.l(descriptor2, 0, ParentIdSerializer.a, obj);
                    i |= 1;
                } else if (q == 1) {
                    str = a.n(descriptor2, 1);
                    i |= 2;
                } else {
                    throw new VJ0(q);
                }
            } else {
                z = false;
            }
        }
        a.b(descriptor2);
        return new WalletCardsId(i, obj, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WalletCardsId walletCardsId = (WalletCardsId) obj;
        hH0.y(encoder, "encoder");
        hH0.y(walletCardsId, "value");
        SerialDescriptor descriptor2 = descriptor;
        zL a = encoder.a(descriptor2);
        // A parent equal to new ParentId() is omitted unless a.C(descriptor) returns true.
        if (a.C(descriptor2) || !hH0.n(walletCardsId.parent, new ParentId())) {
            a.B(descriptor2, 0, ParentIdSerializer.a, walletCardsId.parent);
        }
        a.T(descriptor2, 1, walletCardsId.id);
        a.b(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.f;
    }
}

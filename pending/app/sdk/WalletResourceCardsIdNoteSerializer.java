/*
 * Serializer for WalletCardNote with a single non-optional element, parent, encoded by
 * WalletCardsIdSerializer. The static block builds the descriptor once and tags the class itself
 * with a Bouquet annotation. deserialize loops until the decoder signals the end, and serialize
 * writes parent as the only element.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WalletResourceCardsIdNoteSerializer implements GeneratedSerializer {

    public static final WalletResourceCardsIdNoteSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        WalletResourceCardsIdNoteSerializer walletResourceCardsIdNoteSerializer = new WalletResourceCardsIdNoteSerializer();
        INSTANCE = walletResourceCardsIdNoteSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.resource.WalletResource.Cards.Id.Note", walletResourceCardsIdNoteSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("parent", false);
        // This annotation attaches to the class rather than to the parent element.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new Bouquet("note", 3));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child is the non-nullable WalletCardsIdSerializer for index 0.
        return new KSerializer[]{WalletCardsIdSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        WalletCardsId walletCardsId = null;
        while (z) {
            int iDecodeElementIndex = input.decodeElementIndex(descriptor2);
            // -1 means no more elements; a missing parent leaves the loop with walletCardsId still
            // null.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else {
                // Any index but 0 aborts with UnknownFieldException.
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // A repeated parent element is decoded again with the earlier value passed as the
                // previous value.
                walletCardsId = (WalletCardsId) input.decodeSerializableElement(descriptor2, 0, WalletCardsIdSerializer.INSTANCE, walletCardsId);
                // Presence mask: 1 when parent was read, 0 otherwise, handed to WalletCardNote
                // with the value.
                i = 1;
            }
        }
        input.endStructure(descriptor2);
        return new WalletCardNote(i, walletCardsId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WalletCardNote value = (WalletCardNote) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Writes parent through the non-nullable element call, so it is encoded as a plain
        // WalletCardsId.
        output.encodeSerializableElement(descriptor2, 0, WalletCardsIdSerializer.INSTANCE, value.parent);
        output.endStructure(descriptor2);
    }
}

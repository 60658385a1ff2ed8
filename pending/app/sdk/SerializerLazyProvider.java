/*
 * Computes one of three values for a plugin-generated serial descriptor, chosen by kind. Kind 0
 * yields the generated serializer's child serializers. Kind 1 yields the descriptors of its
 * type-parameter serializers, passed through ArrayCopier.C. Any other kind yields
 * IntRangeFactory.U applied to the descriptor and the SerialDescriptor array held in its lazy
 * field k.
 */
package app.sdk;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerializerLazyProvider implements yo0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerializerLazyProvider(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Lq0 generatedSerializer2 = this.descriptor.b;
                KSerializer[] childSerializers = generatedSerializer2 != null ? generatedSerializer2.childSerializers() : null;
                // Falls back to EmptySerializers.f when there is no generated serializer or it
                // returns no child serializers.
                return childSerializers == null ? EmptySerializers.f : childSerializers;
            case 1:
                Lq0 generatedSerializer4 = this.descriptor.b;
                KSerializer[] typeParametersSerializers = generatedSerializer4 != null ? generatedSerializer4.typeParametersSerializers() : null;
                // Without type-parameter serializers the list stays null, and ArrayCopier.C
                // receives null.
                ArrayList arrayList = typeParametersSerializers != null ? new ArrayList(typeParametersSerializers.length) : null;
                if (typeParametersSerializers != null) {
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return ArrayCopier.C(arrayList);
            default:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                // Reads descriptor.k as a LazyHolder of SerialDescriptor[], so this kind forces
                // that lazy value.
                return IntRangeFactory.U(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) ((LazyHolder) pluginGeneratedSerialDescriptor.k).getValue());
        }
    }
}

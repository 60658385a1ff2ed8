/*
 * Wraps a serialization descriptor in an Options2 decoder whose callback refers back to this
 * reader's readIfAbsent method.
 */
package app.sdk;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorReader {
    public final Options2 decoder;

    public boolean present;

    public DescriptorReader(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.decoder = new Options2(descriptor, new ReadIfAbsentRef(2, this, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 3));
    }
}

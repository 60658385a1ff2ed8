/*
 * Holds a PayloadConfig and an optional name. One constructor reads a presence bitmask, the other
 * assigns both fields directly.
 */
package app.sdk;

public final class SerializedPayload {
    public final PayloadConfig config;
    public final String name;

    public SerializedPayload(int i, PayloadConfig payloadConfig, String str) {
        // Bit 0 marks config present and bit 1 marks name present. For example, mask 1 gives a
        // null name, mask 3 keeps name, and mask 2 throws.
        if (1 != (i & 1)) {
            SerializationExceptions.throwMissingFieldException(i, 1, SerializedPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.config = payloadConfig;
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
    }

    public SerializedPayload(PayloadConfig payloadConfig, String str) {
        this.config = payloadConfig;
        this.name = str;
    }
}

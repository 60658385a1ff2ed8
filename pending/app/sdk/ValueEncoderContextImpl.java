/*
 * Encodes exactly one value for a field through a DataEncoderContext, and a second add throws.
 * Callers set the public fieldContext and inline fields before calling add, and both are passed
 * through to the encoder.
 */
package app.sdk;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueEncoderContext {
    public FieldContext fieldContext;
    public final DataEncoderContext encoder;
    /**
     * The flag is set before encoding. A failed encode therefore still blocks any retry on this
     * context.
     */
    public boolean valueEncoded = false;
    public boolean inline = false;

    public ValueEncoderContextImpl(DataEncoderContext dataEncoderContext) {
        this.encoder = dataEncoderContext;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        this.encoder.encode(this.fieldContext, str, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        // Booleans are encoded as the int 1 or 0.
        this.encoder.encodeInt(this.fieldContext, z ? 1 : 0, this.inline);
        return this;
    }
}

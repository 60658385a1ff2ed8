/*
 * Supplies a body either as a stream or as an ASN.1 primitive, from one of two sources chosen by
 * kind. Kind 0 reads a TaggedPayload through a ChunkedInputStream, and any other kind treats
 * source as a ByteSourceStream. toByteArrayBody calls toBody and rethrows its IOException as an
 * unchecked Asn1ParsingException, so callers without a throws clause can use it.
 */
package app.sdk;

import java.io.IOException;
import java.io.InputStream;

public final class BodyWrapper implements BodyProvider {
    public final int kind;
    public Object source;

    public BodyWrapper() {
        this.kind = 1;
    }

    @Override // app.sdk.BodyProvider
    public final InputStream openStream() {
        switch (this.kind) {
            case 0:
                return new ChunkedInputStream((TaggedPayload) this.source);
            default:
                return (ByteSourceStream) this.source;
        }
    }

    @Override // app.sdk.BodyProvider
    public final Asn1Primitive toBody() throws IOException {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the whole chunked stream into a byte array and wraps those bytes as
                // an encoded primitive. Each call goes through openStream, which builds a new
                // stream over the payload.
                return new EncodedPrimitive(UserInfoMapper.readAllBytes(openStream()), null);
            default:
                return new DerOctetString(((ByteSourceStream) this.source).toByteArray());
        }
    }

    @Override // app.sdk.BodyProvider
    public final Asn1Primitive toByteArrayBody() {
        switch (this.kind) {
            case 0:
                try {
                    return toBody();
                } catch (IOException e) {
                    throw new Asn1ParsingException(StringHelper.appendMessage(e, new StringBuilder("IOException converting stream to byte array: ")), e, 0);
                }
            default:
                try {
                    return toBody();
                } catch (IOException e2) {
                    throw new Asn1ParsingException(StringHelper.appendMessage(e2, new StringBuilder("IOException converting stream to byte array: ")), e2, 0);
                }
        }
    }

    public BodyWrapper(TaggedPayload taggedPayload) {
        this.kind = 0;
        this.source = taggedPayload;
    }
}

/*
 * Key made of a KeyType, a header and a payload. It can be parsed from a stream, a byte array or
 * an existing instance, and it encodes back to the same layout. parse reads a four-byte type code,
 * a 32-byte header and blockCount × 32 payload bytes. getEncoded writes three zero bytes, the low
 * byte of the type code, the header and then the payload. equals compares the type and both arrays
 * by content.
 */
package app.sdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class WrappedKey implements EncodedKey {
    public final byte[] header;
    public final byte[] payload;
    public final KeyType type;

    public WrappedKey(KeyType type, byte[] bArr, byte[] bArr2) {
        this.type = type;
        this.header = bArr;
        this.payload = bArr2;
    }

    /**
     * Dispatches on runtime type; byte arrays and other InputStreams are wrapped and parsed again
     * as DataInputStreams, and any other object throws IllegalArgumentException.
     */
    public static WrappedKey parse(Object obj) throws IOException {
        if (obj instanceof WrappedKey) {
            return (WrappedKey) obj;
        }
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            Integer iValueOf = Integer.valueOf(dataInputStream.readInt());
            KeyType keyType = (KeyType) KeyType.registry.get(iValueOf);
            byte[] bArr2 = new byte[32];
            dataInputStream.readFully(bArr2);
            // For example, blockCount 3 reads 96 payload bytes; readFully throws EOFException if
            // the stream ends first.
            byte[] bArr3 = new byte[keyType.blockCount * 32];
            dataInputStream.readFully(bArr3);
            return new WrappedKey(keyType, bArr2, bArr3);
        }
        if (obj instanceof byte[]) {
            DataInputStream dataInputStream2 = null;
            WrappedKey wrappedKey;
            try {
                dataInputStream2 = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                wrappedKey = parse(dataInputStream2);
            } catch (Throwable th) {
                // The wrapping stream is closed on the failure path here and on the success path
                // below.
                if (dataInputStream2 != null) {
                    dataInputStream2.close();
                }
                throw th;
            }
            dataInputStream2.close();
            return wrappedKey;
        }
        if (obj instanceof InputStream) {
            return parse(UserInfoMapper.wrapInput((InputStream) obj));
        }
        throw new IllegalArgumentException(TypeNames.describe(obj, "cannot parse "));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WrappedKey.class == obj.getClass()) {
            WrappedKey wrappedKey = (WrappedKey) obj;
            KeyType keyType = this.type;
            boolean zEquals = keyType != null ? keyType.equals(wrappedKey.type) : wrappedKey.type == null;
            if (!zEquals || !Arrays.equals(this.header, wrappedKey.header) || !Arrays.equals(this.payload, wrappedKey.payload)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final byte[] getEncoded() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        KeyType keyType = this.type;
        // type code as a big-endian int whose upper three bytes are zero
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        // write(int) keeps only the low eight bits, so code 7 encodes as 00 00 00 07, which
        // readInt in parse reads back as 7.
        byteArrayOutputStream.write((byte) keyType.code);
        try {
            byteArrayOutputStream.write(this.header);
        } catch (Exception e) {
            // OutputStream.write(byte[]) declares IOException, so the checked exception is
            // rethrown unchecked with its message.
            throw new RuntimeException(e.getMessage(), e);
        }
        try {
            byteArrayOutputStream.write(this.payload);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public final int hashCode() {
        KeyType keyType = this.type;
        // Combines the type, header and payload hashes with multiplier 31; a null type counts as
        // 0, matching the null-tolerant type check in equals.
        return Arrays.hashCode(this.payload) + ((Arrays.hashCode(this.header) + ((keyType != null ? keyType.hashCode() : 0) * 31)) * 31);
    }
}

/*
 * Value object pairing a key algorithm and KDF type with a salt and a nonce, with a byte encoding
 * and a parser that read and write the same order. getEncoded writes algorithm id, KDF id, salt,
 * then nonce; parse reads that order back from a DataInputStream, and its byte-array and
 * InputStream branches wrap their input and recurse into that branch. equals and hashCode cover
 * all four fields, comparing arrays by content.
 */
package app.sdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class EncapsulationKey extends KeyParametersBase {
    public final byte[] salt;
    public final byte[] nonce;
    public final KeyAlgorithm algorithm;
    public final KdfType kdf;

    /**
     * Argument order differs from field order: the third argument becomes nonce and the fourth
     * becomes salt.
     */
    public EncapsulationKey(KeyAlgorithm algorithm, KdfType kdf, byte[] bArr, byte[] bArr2) {
        super(false);
        this.algorithm = algorithm;
        this.kdf = kdf;
        byte[] saltCopy = ArrayCopier.cloneBytes(bArr2);
        this.salt = saltCopy;
        byte[] nonceCopy = ArrayCopier.cloneBytes(bArr);
        this.nonce = nonceCopy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EncapsulationKey encapsulationKey = (EncapsulationKey) o;
        if (!this.algorithm.equals(encapsulationKey.algorithm) || !this.kdf.equals(encapsulationKey.kdf) || !Arrays.equals(this.salt, encapsulationKey.salt) || !Arrays.equals(this.nonce, encapsulationKey.nonce)) {
            return false;
        }
        return true;
    }

    @Override
    public final byte[] getEncoded() {
        ProductList productList = new ProductList(10);
        productList.writeInt(this.algorithm.id);
        productList.writeInt(this.kdf.id);
        productList.writeBytes(this.salt);
        productList.writeBytes(this.nonce);
        return ((ByteArrayOutputStream) productList.buffer).toByteArray();
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over algorithm, kdf, salt, then nonce; it uses the same
        // fields as equals, so equal keys hash equal.
        return ArrayCopier.hashBytes(this.nonce) + ((ArrayCopier.hashBytes(this.salt) + ((this.kdf.hashCode() + (this.algorithm.hashCode() * 31)) * 31)) * 31);
    }

    public static EncapsulationKey parse(Object obj) throws IOException {
        if (obj instanceof EncapsulationKey) {
            return (EncapsulationKey) obj;
        }
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            // Both ids are read as ints and looked up in each type's BY_ID table.
            KeyAlgorithm algorithm = (KeyAlgorithm) KeyAlgorithm.BY_ID.get(Integer.valueOf(dataInputStream.readInt()));
            KdfType kdf = (KdfType) KdfType.BY_ID.get(Integer.valueOf(dataInputStream.readInt()));
            // a 16-byte value followed by a 32-byte value
            byte[] bArr = new byte[16];
            dataInputStream.readFully(bArr);
            byte[] bArr2 = new byte[32];
            dataInputStream.readFully(bArr2);
            // The 16-byte block is passed as salt and the 32-byte block as nonce, matching the
            // salt-then-nonce order of getEncoded.
            return new EncapsulationKey(algorithm, kdf, bArr2, bArr);
        } else if (obj instanceof byte[]) {
            DataInputStream dataInputStream2 = null;
            EncapsulationKey parse;
            try {
                // The stream is closed on both success and failure; the catch closes it and then
                // rethrows the original Throwable.
                dataInputStream2 = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                parse = parse(dataInputStream2);
            } catch (Throwable th) {
                if (dataInputStream2 != null) {
                    dataInputStream2.close();
                }
                throw th;
            }
            dataInputStream2.close();
            return parse;
        } else if (obj instanceof InputStream) {
            return parse(UserInfoMapper.toDataStream((InputStream) obj));
        } else {
            // Any other input type, including null, ends here.
            throw new IllegalArgumentException(ProviderFactory.describe(obj, "cannot parse "));
        }
    }
}

/*
 * A ByteArrayOutputStream that collects a message and then signs, seals, verifies or opens it in
 * one synchronized call. Each such call reads buf up to count and passes it with key material to
 * PluginRegistry3 or ArrayCopier. It then calls reset, so the buffered message is gone after every
 * operation, even a failed one. reset depends on mode: modes 1 and 2 zero the used bytes before
 * clearing count, while other modes only clear count.
 */
package app.sdk;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class BufferedCryptoStream extends ByteArrayOutputStream {

    /**
     * Chooses the reset and getBuffer behaviour; the int-size constructor always sets 3.
     */
    public final int mode;

    public BufferedCryptoStream(byte b, int i) {
        super();
        this.mode = i;
    }

    /**
     * Zeros the whole backing array, including bytes past count, but leaves count unchanged.
     */
    public void clearBuffer() {
        Arrays.fill(this.buf, (byte) 0);
    }

    public synchronized byte[] sign(RandomKeySource randomKeySource) {
        byte[] signature;
        // Fixed 64-byte output, the same length that verify requires.
        signature = new byte[64];
        byte[] data = this.buf;
        int length = this.count;
        SignKeyMaterial signKeyMaterial = randomKeySource.getKey();
        // Only the first 32 bytes of the key material are used; arraycopy throws if material is
        // shorter.
        byte[] keyBytes = new byte[32];
        System.arraycopy(signKeyMaterial.material, 0, keyBytes, 0, 32);
        PluginRegistry3.sign(randomKeySource.seed, keyBytes, (byte) 0, data, length, signature);
        reset();
        return signature;
    }

    public synchronized byte[] encrypt(SealKeySource sealKeySource, byte[] context) {
        byte[] result;
        // Fixed 114-byte output, matching the length that verifyExtended checks.
        result = new byte[114];
        byte[] data = this.buf;
        int length = this.count;
        SealKeyMaterial sealKeyMaterial = sealKeySource.getKey();
        // Only the first 57 bytes of the seal key material are passed on.
        byte[] keyBytes = new byte[57];
        System.arraycopy(sealKeyMaterial.material, 0, keyBytes, 0, 57);
        ArrayCopier.seal(sealKeySource.seed, keyBytes, context, (byte) 0, data, length, result);
        reset();
        return result;
    }

    public byte[] getBuffer() {
        // Every branch returns the same backing array, including unused bytes past count; mode 3
        // also null-checks it.
        int i = this.mode;
        if (i == 0) {
            return this.buf;
        }
        if (i == 3) {
            byte[] buf = this.buf;
            Intrinsics.checkNotNullExpressionValue(buf, "buf");
            return buf;
        }
        if (i == 4) {
            return this.buf;
        }
        if (i != 5) {
            return this.buf;
        }
        return this.buf;
    }

    @Override
    public void reset() {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    // Zeroes only indices below count before count drops to 0.
                    Arrays.fill(this.buf, 0, this.count, (byte) 0);
                    this.count = 0;
                }
                return;
            case 2:
                synchronized (this) {
                    Arrays.fill(this.buf, 0, this.count, (byte) 0);
                    this.count = 0;
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    public synchronized boolean verify(SignKeyMaterial signKeyMaterial, byte[] signature) {
        // A wrong-length signature returns false at once but still resets, so the message is
        // discarded on both paths.
        if (64 != signature.length) {
            reset();
            return false;
        }
        boolean verifySignature = PluginRegistry3.verifySignature(signature, ArrayCopier.prepareKey(signKeyMaterial.material), this.buf, this.count);
        reset();
        return verifySignature;
    }

    public synchronized boolean verifyExtended(SealKeyMaterial sealKeyMaterial, byte[] context, byte[] signature) {
        // Same early-failure rule as verify, with 114 as the only accepted length.
        if (114 != signature.length) {
            reset();
            return false;
        }
        boolean open = ArrayCopier.open(signature, ArrayCopier.prepareKey(sealKeyMaterial.material), context, this.buf, this.count);
        reset();
        return open;
    }

    public BufferedCryptoStream(int size) {
        super(size);
        mode = 3;
    }
}

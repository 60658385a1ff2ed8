/*
 * Holds a 32-byte private seed and lazily derives its public key the way Ed25519 does. The seed is
 * hashed with SHA-512, the 64-byte digest is clamped into a 32-byte scalar, the curve base point
 * is multiplied by it, and the point is encoded. The result is cached per instance.
 */
package app.sdk;

import java.security.SecureRandom;

public final class RandomKeySource extends AsymmetricKey {
    public EdPublicKey cachedKey;
    public final byte[] seed = new byte[32];

    public RandomKeySource(SecureRandom secureRandom) {
        super(true);
        secureRandom.nextBytes(this.seed);
    }

    public final EdPublicKey getKey() {
        EdPublicKey key;
        // Locking on the seed array means concurrent callers derive the key at most once and all
        // receive the same cached instance.
        synchronized (this.seed) {
            if (this.cachedKey == null) {
                byte[] bArr = new byte[32];
                byte[] bArr2 = this.seed;
                Sha512Hash digest = new Sha512Hash();
                byte[] bArr3 = new byte[64];
                digest.update(bArr2, 0, 32);
                digest.doFinal(bArr3, 0);
                byte[] bArr4 = new byte[32];
                CurveMath.clampScalar(bArr3, bArr4);
                CurvePoint point = new CurvePoint((byte) 0, 5);
                CurveMath.scalarMultBase(point, bArr4);
                // A zero return from encodePoint is treated as failure and thrown, and nothing is
                // cached, so a later call retries.
                if (CurveMath.encodePoint(point, bArr) == 0) {
                    throw new IllegalStateException();
                }
                this.cachedKey = new EdPublicKey(bArr, 0);
            }
            key = this.cachedKey;
        }
        return key;
    }

    /**
     * Only an exactly 32-byte array is accepted, and it is copied, so later changes to the
     * caller's array do not affect the seed.
     */
    public RandomKeySource(byte[] bArr) {
        super(true);
        if (bArr.length != 32) {
            throw new IllegalArgumentException("'buf' must have length 32");
        }
        System.arraycopy(bArr, 0, this.seed, 0, 32);
    }

    /**
     * Copies the first 32 bytes without a length check. A shorter array makes arraycopy throw
     * IndexOutOfBoundsException.
     */
    public RandomKeySource(byte[] bArr, int i) {
        super(true);
        System.arraycopy(bArr, 0, this.seed, 0, 32);
    }
}

/*
 * Produces random BigIntegers that are non-zero and below a modulus, using the SecureRandom that
 * init supplies. init must run first: until then modulus is null and nextValue throws.
 */
package app.sdk;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class SecureBigIntegerSource implements BigIntegerGenerator {
    public static final BigInteger ZERO = BigInteger.valueOf(0);
    /**
     * Null until init runs; nextValue reads its bit length on every call.
     */
    public BigInteger modulus;
    public SecureRandom random;

    @Override
    public final void init(BigInteger bigInteger, SecureRandom secureRandom) {
        this.modulus = bigInteger;
        this.random = secureRandom;
    }

    @Override
    public final BigInteger nextValue() {
        int bitLength = this.modulus.bitLength();
        BigInteger candidate;
        // Draw until the value is non-zero and below the modulus
        do {
            candidate = RandomBigIntegers.d(bitLength, this.random);
        } while (candidate.equals(ZERO) || candidate.compareTo(this.modulus) >= 0);
        return candidate;
    }

    @Override
    public final boolean isTrivial() {
        return false;
    }

    @Override
    public final void unsupported(BigInteger bigInteger, BigInteger bigInteger2, byte[] bArr) {
        // Throws for every input, so no caller can use this operation on this source.
        throw new IllegalStateException("Operation not supported");
    }
}

/*
 * Generates a key pair from the group values in params. The private part is a random exponent, and
 * the public part is third raised to that exponent modulo first. Both are wrapped with the same
 * parameters in a FridaDetector, and params must be assigned before generateKeyPair is called.
 */
package app.sdk;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class DhKeyPairGenerator2 implements KeyPairGeneratorSpi {
    public KeyGenerationSettings params;

    @Override
    public final FridaDetector generateKeyPair() {
        KeyGenerationSettings keyGenerationSettings = this.params;
        BigIntTriple bigIntTriple = keyGenerationSettings.parameters;
        SecureRandom secureRandom = (SecureRandom) keyGenerationSettings.random;
        BigInteger bigInteger = bigIntTriple.second;

        BigInteger nextBigInteger;
        do {
            // Keeps drawing 256-bit candidates until one is at least 1, below second, and has at
            // least 64 non-zero digits as counted by BigIntegerMath.countNafNonZero.
            nextBigInteger = RandomBigIntegers.nextBigInteger(256, secureRandom);
        } while (nextBigInteger.signum() < 1 || nextBigInteger.compareTo(bigInteger) >= 0 || BigIntegerMath.countNafNonZero(nextBigInteger) < 64);

        BigInteger modPow = bigIntTriple.third.modPow(nextBigInteger, bigIntTriple.first);
        return new FridaDetector(3, new DhPublicKey(modPow, bigIntTriple), new DhPrivateKey(nextBigInteger, bigIntTriple));
    }
}

/*
 * Makes a key pair over the group in params: a secret exponent x from PrimeGenerator using the
 * params' SecureRandom, and the public value base^x mod modulus. params must be set before
 * generateKeyPair runs.
 */
package app.sdk;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class DhKeyPairGenerator implements KeyPairGeneratorSpi {
    public RandomKeyGenerator params;

    @Override
    public final KeyPair generateKeyPair() {
        BigInteger one = PrimeGenerator.ONE;
        RandomKeyGenerator randomKeyGenerator = this.params;
        DhGroup dhGroup = randomKeyGenerator.params;
        BigInteger generatePrime = PrimeGenerator.generatePrime((SecureRandom) randomKeyGenerator.random, dhGroup);
        BigInteger modPow = dhGroup.base.modPow(generatePrime, dhGroup.modulus);
        return new KeyPair(3, new PublicKey(modPow, dhGroup), new BigIntegerKey(generatePrime, dhGroup));
    }
}

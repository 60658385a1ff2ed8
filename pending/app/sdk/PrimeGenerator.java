/*
 * Produces a random BigInteger from a group's parameters in one of two ways. With a nonzero
 * bitSize it draws that many random bits with the top bit forced on; otherwise it draws from a
 * range ending at the subgroup order (or the prime) minus two. Both retry while
 * BigIntegerStats.bitLength of the draw is below a quarter of the target bit length.
 */
package app.sdk;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class PrimeGenerator {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);

    public static BigInteger generatePrime(SecureRandom secureRandom, DhGroup dhGroup) {
        int i = dhGroup.bitSize;
        if (i != 0) {
            // A quarter of the bit size, e.g. 2048 gives 512.
            int i3 = i >>> 2;
            BigInteger randomRange;
            do {
                randomRange = RandomBigIntegers.randomBits(i, secureRandom).setBit(i - 1);
            } while (BigIntegerStats.bitLength(randomRange) < i3);
            return randomRange;
        }
        int i4 = dhGroup.exponentBits;
        BigInteger min;
        if (i4 != 0) {
            // Lower bound 2^(exponentBits - 1), e.g. exponentBits 160 gives 2^159; with
            // exponentBits 0 the bound is 2.
            min = ONE.shiftLeft(i4 - 1);
        } else {
            min = TWO;
        }
        BigInteger bigInteger2 = dhGroup.subgroupOrder;
        // Without a subgroup order the group's prime sets the upper bound, which becomes prime -
        // 2.
        if (bigInteger2 == null) {
            bigInteger2 = dhGroup.prime;
        }
        BigInteger subtract2 = bigInteger2.subtract(TWO);
        int bitLength = subtract2.bitLength() >>> 2;
        BigInteger randomRange2;
        do {
            randomRange2 = RandomBigIntegers.randomRange(min, subtract2, secureRandom);
        } while (BigIntegerStats.bitLength(randomRange2) < bitLength);
        return randomRange2;
    }
}

/*
 * BigInteger constants and an argument check for values given to primality routines.
 */
package app.sdk;

import java.math.BigInteger;

public abstract class PrimalityChecks {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);

    static {
        BigInteger.valueOf(3);
    }

    public static void checkCandidate(BigInteger n) {
        // signum below 1 rejects zero and negatives, and bitLength below 2 rejects 1. For example,
        // n = 1 has signum 1 and bitLength 1, so it fails, while n = 2 has bitLength 2 and passes.
        // A null argument throws NullPointerException at signum.
        if (n.signum() < 1 || n.bitLength() < 2) {
            throw new IllegalArgumentException("'candidate' must be non-null and >= 2");
        }
    }
}

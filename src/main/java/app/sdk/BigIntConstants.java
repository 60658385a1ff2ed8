/*
 * Shared BigInteger constants for 0, 1, 2, 3, 4 and 8, available to any type that implements or
 * references this interface.
 */
package app.sdk;

import java.math.BigInteger;

public interface BigIntConstants {
    public static final BigInteger ZERO = BigInteger.valueOf(0);
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public static final BigInteger THREE = BigInteger.valueOf(3);
    public static final BigInteger FOUR = BigInteger.valueOf(4);
    public static final BigInteger EIGHT = BigInteger.valueOf(8);
}

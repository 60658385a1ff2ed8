/*
 * Immutable holder of three BigIntegers with value-based equality across all three. Every field
 * must be non-null, because equals and hashCode dereference each one.
 */
package app.sdk;

import java.math.BigInteger;

public final class BigIntTriple2 {
    public final BigInteger first;
    public final BigInteger second;
    public final BigInteger third;

    public BigIntTriple2(BigInteger first, BigInteger second, BigInteger third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntTriple2)) {
            return false;
        }
        BigIntTriple2 other = (BigIntTriple2) obj;
        // Equality is positional: (1, 2, 3) differs from (3, 2, 1).
        return third.equals(other.third) && first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, so permuted triples such as (1, 2, 3) and (3, 2, 1) share a hash
        // while staying unequal.
        return third.hashCode() ^ first.hashCode() ^ second.hashCode();
    }
}

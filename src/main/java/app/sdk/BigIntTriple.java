/*
 * Holds three BigInteger values as a bouncycastle CipherParameters object with value equality.
 * equals compares the fields pairwise, and hashCode XORs the three hashes, so equal triples hash
 * alike. Because XOR ignores order, (a, b, c) and (b, a, c) get the same hash while still
 * comparing unequal.
 */
package app.sdk;

import java.math.BigInteger;
import org.bouncycastle.crypto.CipherParameters;

public final class BigIntTriple implements CipherParameters {

    public final BigInteger first;

    public final BigInteger second;

    public final BigInteger third;

    public BigIntTriple(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3) {
        this.first = bigInteger;
        this.second = bigInteger2;
        this.third = bigInteger3;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of any other type compare unequal.
        if (!(obj instanceof BigIntTriple)) {
            return false;
        }
        BigIntTriple bigIntTriple = (BigIntTriple) obj;
        return bigIntTriple.first.equals(this.first) && bigIntTriple.second.equals(this.second) && bigIntTriple.third.equals(this.third);
    }

    @Override
    public final int hashCode() {
        return (this.third.hashCode() ^ this.second.hashCode()) ^ this.first.hashCode();
    }

    /**
     * Stores the same three fields as the three-argument constructor, in the same roles.
     */
    public BigIntTriple(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, int i) {
        this.third = bigInteger3;
        this.first = bigInteger;
        this.second = bigInteger2;
    }
}

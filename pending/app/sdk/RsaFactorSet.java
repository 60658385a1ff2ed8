/*
 * A serializable holder for one prime factor with its CRT exponent and coefficient. The
 * constructor checks the prime, then the exponent, then the coefficient, and throws
 * IllegalArgumentException at the first null it meets.
 */
package app.sdk;

import java.io.Serializable;

public final class RsaFactorSet
implements Serializable {
    /**
     * Fixed serial version, so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    public final BigNumber primeFactor;
    public final BigNumber factorCrtExponent;
    public final BigNumber factorCrtCoefficient;

    public RsaFactorSet(BigNumber primeFactor, BigNumber factorCrtExponent, BigNumber factorCrtCoefficient) {
        if (primeFactor == null) {
            throw new IllegalArgumentException("The prime factor must not be null");
        }
        this.primeFactor = primeFactor;
        if (factorCrtExponent == null) {
            throw new IllegalArgumentException("The factor CRT exponent must not be null");
        }
        this.factorCrtExponent = factorCrtExponent;
        if (factorCrtCoefficient == null) {
            throw new IllegalArgumentException("The factor CRT coefficient must not be null");
        }
        this.factorCrtCoefficient = factorCrtCoefficient;
    }
}

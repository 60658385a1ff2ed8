/*
 * DSA public key parameters: the public value y plus the shared DsaParams, with equality and
 * hashing that combine y with the base class's own.
 */
package app.sdk;

import java.math.BigInteger;

public final class DsaPublicKeyParams extends DsaKeyParams {
    public final BigInteger y;

    public DsaPublicKeyParams(BigInteger paramBigInteger, DsaParams paramDsaParameters) {
        super(false, paramDsaParameters);
        this.y = paramBigInteger;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (!(paramObject instanceof DsaPublicKeyParams))
            return false;
        // Equal only when y matches and the base-class comparison also agrees; y is compared
        // first.
        return (((DsaPublicKeyParams)paramObject).y.equals(this.y) && super.equals(paramObject));
    }

    @Override
    public final int hashCode() {
        return this.y.hashCode() ^ super.hashCode();
    }
}

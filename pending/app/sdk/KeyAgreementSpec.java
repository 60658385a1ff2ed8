/*
 * Carries curveParams, point, order, cofactor and seed as an AlgorithmParameterSpec. Both
 * constructors store point.p() rather than the given point, and the three-argument constructor
 * fixes cofactor at 1 and seed at null.
 */
package app.sdk;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public class KeyAgreementSpec implements AlgorithmParameterSpec {
    public final BigInteger cofactor;
    public final l90 curveParams;
    public final byte[] seed;
    public final BigInteger order;
    public final J90 point;

    public KeyAgreementSpec(j90 curve, J90 point, BigInteger order) {
        this.curveParams = curve;
        this.point = point.p();
        this.order = order;
        this.cofactor = BigInteger.valueOf(1L);
        this.seed = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyAgreementSpec)) {
            return false;
        }
        KeyAgreementSpec keyAgreementSpec = (KeyAgreementSpec) obj;
        // Only curveParams, compared through i, and point, compared through d, decide equality, so
        // specs that differ just in order, cofactor or seed compare equal.
        return this.curveParams.i(keyAgreementSpec.curveParams) && this.point.d(keyAgreementSpec.point);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR of the same two fields equals uses, so order, cofactor and seed never change the
        // hash.
        return this.curveParams.hashCode() ^ this.point.hashCode();
    }

    public KeyAgreementSpec(l90 curve, J90 point, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curveParams = curve;
        this.point = point.p();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }
}

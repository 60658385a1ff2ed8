/*
 * Holds the key-agreement parameters kept by the parent class, plus a label set from the curve
 * argument.
 */
package app.sdk;

import java.math.BigInteger;

public final class SignatureKeyParams extends KeyAgreementSpec {
    public final String label;
    public SignatureKeyParams(String curve, CurveSpec curveParams, PointSpec key, BigInteger derivationScramble, BigInteger keyScramble, byte [] salt) {
        super(curveParams, key, derivationScramble, keyScramble, salt);
        this.label = curve;
    }
}

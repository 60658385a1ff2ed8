/*
 * Elliptic-curve Diffie-Hellman agreement in two variants, chosen by mode: mode 0 is plain ECDH
 * with cofactor handling, and any other mode is the cofactor variant ECDHC. init must store the
 * private key before getByteLength or calculateSharedSecret is called, because both read it. The
 * shared secret is the affine x coordinate of the peer's public point multiplied by a scalar
 * derived from the private value.
 */
package app.sdk;

import java.math.BigInteger;

public final class EcdhKeyAgreement implements KeyAgreement {
    public final int mode;
    /**
     * Private key and its domain parameters; it must be set through init before the other methods
     * are called.
     */
    public PrivateKeyParameters params;

    public EcdhKeyAgreement(int mode) {
        this.mode = mode;
    }

    @Override
    public final void init(CipherParameters parameters) {
        if (this.mode == 0) {
            this.params = (PrivateKeyParameters) parameters;
        } else {
            this.params = (PrivateKeyParameters) parameters;
        }
    }

    @Override
    public final int getByteLength() {
        if (this.mode == 0) {
            // Field size in bits is rounded up to whole bytes. For example, 256 bits gives
            // (256+7)/8 = 32, and 521 bits gives 66.
            return (this.params.domainParameters.curve.getFieldSize() + 7) / 8;
        }
        return (this.params.domainParameters.curve.getFieldSize() + 7) / 8;
    }

    @Override
    public final BigInteger calculateSharedSecret(CipherParameters parameters) {
        BigInteger bigInteger;
        BigInteger bigInteger2;
        ECPoint decodePoint;
        ECPoint afterScaling;
        if (this.mode == 0) {
            PublicKeyParameters publicKeyParameters = (PublicKeyParameters) parameters;
            ECDomainParameters domainParameters = this.params.domainParameters;
            // Both keys must share the same domain parameters, otherwise the point arithmetic
            // would mix different curves.
            if (!domainParameters.equals(publicKeyParameters.domainParameters)) {
                throw new IllegalStateException("ECDH public key has wrong domain parameters");
            }
            bigInteger = this.params.privateValue;
            decodePoint = Assertions.decodePoint(domainParameters.curve, publicKeyParameters.point);
            if (decodePoint.isInfinity()) {
                throw new IllegalStateException("Infinity is not a valid public key for ECDH");
            }
            bigInteger2 = domainParameters.cofactor;
            // When the cofactor h is not 1, the private value d becomes h⁻¹·d mod n and the point
            // is scaled by h, so the final multiplication still yields d times the public point
            // while also involving the cofactor.
            if (!bigInteger2.equals(BigIntegerConstants.ONE)) {
                BigInteger bigInteger3;
                // The inverse is computed once per domain-parameters object and then cached; the
                // lock keeps concurrent agreements from racing to fill that cache.
                synchronized (domainParameters) {
                    if (domainParameters.cofactorInverse == null) {
                        domainParameters.cofactorInverse = RandomBigIntegers.modInverse(domainParameters.order, domainParameters.cofactor);
                    }
                    bigInteger3 = domainParameters.cofactorInverse;
                }
                bigInteger = bigInteger3.multiply(bigInteger).mod(domainParameters.order);
                decodePoint = Assertions.scaleByCofactor(decodePoint, bigInteger2);
            }
            afterScaling = decodePoint.multiply(bigInteger).normalize();
            // An infinite product gives no usable x coordinate, so it is rejected instead of
            // returned.
            if (afterScaling.isInfinity()) {
                throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
            }
            afterScaling.makeAffine();
            return afterScaling.x.toBigInteger();
        } else {
            PublicKeyParameters publicKeyParameters2 = (PublicKeyParameters) parameters;
            ECDomainParameters domainParameters2 = this.params.domainParameters;
            if (!domainParameters2.equals(publicKeyParameters2.domainParameters)) {
                throw new IllegalStateException("ECDHC public key has wrong domain parameters");
            }
            // ECDHC multiplies by h·d mod n directly, so the point is not scaled separately; with
            // h = 1 this gives the same result as plain ECDH.
            bigInteger = domainParameters2.cofactor.multiply(this.params.privateValue).mod(domainParameters2.order);
            ECCurve eCCurve = domainParameters2.curve;
            decodePoint = Assertions.decodePoint(eCCurve, publicKeyParameters2.point);
            if (decodePoint.isInfinity()) {
                throw new IllegalStateException("Infinity is not a valid public key for ECDHC");
            }
            afterScaling = decodePoint.multiply(bigInteger).normalize();
            if (afterScaling.isInfinity()) {
                throw new IllegalStateException("Infinity is not a valid agreement value for ECDHC");
            }
            afterScaling.makeAffine();
            return afterScaling.x.toBigInteger();
        }
    }
}

/*
 * Computes a VKO shared secret on an elliptic curve. It checks that the peer key shares the local
 * domain and builds a scalar from the cofactor and two private values. It then multiplies the peer
 * point by that scalar and rejects infinity at both steps. Finally it hashes the little-endian X
 * and Y coordinates with the supplied digest.
 */
package app.sdk;

import java.math.BigInteger;

/**
 * VKO key agreement on an elliptic curve: the agreed point is hashed with the given digest.
 */
public final class EcVkoAgreement {
    public final Object digest;

    /**
     * Both fields must be set before calculateAgreement, because each is dereferenced there
     * without a check.
     */
    public EcPrivateKey agreementParams;
    public BigInteger privateValue;

    public EcVkoAgreement(final DigestEngine digest) {
        this.digest = digest;
    }

    public final byte[] calculateAgreement(final AsymmetricKey peerPublicKey) {
        final EcPublicKey pub = (EcPublicKey) peerPublicKey;
        final EcDomain params = agreementParams.domain;

        if (!params.equals(pub.domain)) {
            throw new IllegalStateException("ECVKO public key has wrong domain parameters");
        }

        BigInteger d = privateValue;
        // Example with small numbers: cofactor 4, d 3, secret 5 and order 7 give 60 mod 7, which
        // is 4.
        final BigInteger k = params.cofactor.multiply(d).multiply(agreementParams.secret).mod(params.order);

        JacobianF p = EcPoints.importPoint(params.curve, pub.point);

        if (p.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDHC");
        }

        final JacobianF message = p.multiply(k).normalize();
        if (message.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECVKO");
        }

        message.ensureNormalized();
        final BigInteger bm = message.x.toBigInteger();

        final BigInteger bym = message.getY().toBigInteger();

        // Both coordinates are written little-endian, X first, each padded to the coordinate size.
        int digestSize = bm.toByteArray().length > 33 ? 64 : 32;
        // The size follows the signed byte length of X. A value that takes 33 bytes, because of a
        // sign byte on 32 bytes, gives 32, and 65 bytes gives 64. The buffer holds both
        // coordinates.
        byte[] input_larger = new byte[2 * digestSize];

        byte[] bmBytes = RandomBigIntegers.toUnsignedBytes(digestSize, bm);
        byte[] bymBytes = RandomBigIntegers.toUnsignedBytes(digestSize, bym);

        for (int i = 0; i != digestSize; i++) {
            // Byte i comes from index size minus i minus one, so the big-endian bytes are
            // reversed.
            input_larger[i] = bmBytes[digestSize - i - 1];
        }
        for (int i = 0; i != digestSize; i++) {
            input_larger[digestSize + i] = bymBytes[digestSize - i - 1];
        }

        ((DigestEngine) digest).update(input_larger, 0, input_larger.length);
        // The output length is the digest's own size, not the coordinate size.
        byte[] loops = new byte[((DigestEngine) digest).getDigestSize()];
        ((DigestEngine) digest).doFinal(loops, 0);

        return loops;
    }

}

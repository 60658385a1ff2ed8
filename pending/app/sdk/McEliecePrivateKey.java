/*
 * Exposes McEliece private key parameters as a java.security PrivateKey. getEncoded copies n, t,
 * the field value gf.b as four bytes, and the encodings of the Goppa polynomial, the permutation
 * and both matrices into a SequenceParams. It wraps that with an identifier built from
 * OidConstants.b and returns the result, or null if an IOException occurs. equals compares the
 * same parameter set, and hashCode mixes it.
 */
package app.sdk;

import java.io.IOException;
import java.security.PrivateKey;

public final class McEliecePrivateKey implements KeyMarker, PrivateKey {
    private static final long serialVersionUID = 1;
    public final McElieceParams params;

    public McEliecePrivateKey(McElieceParams mcElieceParams) {
        this.params = mcElieceParams;
    }

    @Override // java.security.Key
    public String getAlgorithm() {
        return "McEliece";
    }

    @Override // java.security.Key
    public byte[] getEncoded() {
        byte[] bArr = null;
        int i = this.params.n;
        int i2 = this.params.t;
        GaloisField galoisField = this.params.gf;
        GoppaPoly goppaPoly = this.params.goppa;
        GfMatrix gfMatrix = this.params.sMatrix;
        GfMatrix gfMatrix2 = this.params.hMatrix;
        Permutation permutation = this.params.perm;
        SequenceParams sequenceParams = new SequenceParams();
        sequenceParams.version = i;
        sequenceParams.flags = i2;
        int i3 = galoisField.b;
        // Packs gf.b low byte first, so 0x01020304 becomes 04 03 02 01.
        sequenceParams.iv = new byte[]{(byte) i3, (byte) (i3 >>> 8), (byte) (i3 >>> 16), (byte) (i3 >>> 24)};
        sequenceParams.salt = goppaPoly.e();
        sequenceParams.tag = permutation.a();
        sequenceParams.key = gfMatrix.a();
        sequenceParams.nonce = gfMatrix2.a();
        try {
            if (false) {
                throw (IOException) null;
            }
            return new KeyInfoWrapper(new t6(OidConstants.b), sequenceParams, null, null).getEncoded();
        } catch (IOException unused) {
            // Encoding failure yields null rather than an exception.
            return bArr;
        }
    }

    @Override // java.security.Key
    public String getFormat() {
        return "PKCS#8";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof McEliecePrivateKey)) {
            return false;
        }
        McEliecePrivateKey mcEliecePrivateKey = (McEliecePrivateKey) obj;
        // Every parameter must match; the field, polynomial, permutation and matrices compare
        // through their own equals.
        return this.params.n == mcEliecePrivateKey.params.n && this.params.t == mcEliecePrivateKey.params.t && this.params.gf.equals(mcEliecePrivateKey.params.gf) && this.params.goppa.equals(mcEliecePrivateKey.params.goppa) && this.params.perm.equals(mcEliecePrivateKey.params.perm) && this.params.sMatrix.equals(mcEliecePrivateKey.params.sMatrix) && this.params.hMatrix.equals(mcEliecePrivateKey.params.hMatrix);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds t, n, gf.b, the polynomial hash, both matrices' array hashes and the permutation
        // hash with multiplier 37, starting from t.
        return (((((((((((this.params.t * 37) + this.params.n) * 37) + this.params.gf.b) * 37) + this.params.goppa.hashCode()) * 37) + ArrayCopier.f0(this.params.sMatrix.a)) * 37) + ArrayCopier.f0(this.params.hMatrix.a)) * 37) + this.params.perm.hashCode();
    }
}

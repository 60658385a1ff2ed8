/*
 * Rainbow private key holding the s1/t1 and s2/t2 matrix-vector pairs, the vinegar indices and the
 * layers, with value equality and PKCS#8 encoding. getEncoded packs the fields into a
 * RainbowKeyStructure and wraps it with the RAINBOW algorithm identifier. equals and hashCode both
 * walk every field plus each layer.
 */
package app.sdk;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class RainbowPrivateKey implements PrivateKey {
    private static final long serialVersionUID = 1;
    public final Layer[] layers;
    public final short[][] s1Matrix;
    public final short[][] s2Matrix;
    public final short[] t1Vector;
    public final short[] t2Vector;
    public final int[] vinegarIndices;

    /**
     * Keeps the given arrays as they are; nothing is copied, so a caller changing them later
     * changes this key.
     */
    public RainbowPrivateKey(short[][] s1, short[] t1, short[][] s2, short[] t2, int[] vinegarIndices, Layer[] layers) {
        this.s1Matrix = s1;
        this.t1Vector = t1;
        this.s2Matrix = s2;
        this.t2Vector = t2;
        this.vinegarIndices = vinegarIndices;
        this.layers = layers;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof RainbowPrivateKey)) {
            return false;
        }
        RainbowPrivateKey that = (RainbowPrivateKey) o;
        // The fields are compared before the layer count is checked, but a count mismatch still
        // returns false.
        boolean z = UnionMulti.matrixEquals(this.s1Matrix, that.s1Matrix) && UnionMulti.matrixEquals(this.s2Matrix, that.s2Matrix) && UnionMulti.vectorEquals(this.t1Vector, that.t1Vector) && UnionMulti.vectorEquals(this.t2Vector, that.t2Vector) && Arrays.equals(this.vinegarIndices, that.vinegarIndices);
        if (this.layers.length != that.layers.length) {
            return false;
        }
        // Layers are compared pairwise in reverse order, and all must match.
        for (int i = this.layers.length - 1; i >= 0; i--) {
            z &= this.layers[i].equals(that.layers[i]);
        }
        return z;
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public final byte[] getEncoded() {
        RainbowKeyStructure obj = new RainbowKeyStructure();
        obj.version = new Version(1L);
        obj.s1 = UnionMulti.encodeMatrix(this.s1Matrix);
        obj.t1 = UnionMulti.encodeVector(this.t1Vector);
        obj.s2 = UnionMulti.encodeMatrix(this.s2Matrix);
        obj.t2 = UnionMulti.encodeVector(this.t2Vector);
        byte[] vinegarindices = new byte[this.vinegarIndices.length];
        // Each index is narrowed to one signed byte, so values from 128 to 255 come out negative;
        // for example, 200 becomes -56.
        for (int i = 0; i < vinegarindices.length; i++) {
            vinegarindices[i] = (byte) this.vinegarIndices[i];
        }
        obj.vinegar = vinegarindices;
        obj.layers = this.layers;
        try {
            if (false) {
                throw (IOException) null;
            }
            return new PrivateKeyInfoBuilder(new AlgorithmIdentifier(OidConstants.RAINBOW, DerNull.INSTANCE), obj, null, null).getEncoded();
        } catch (IOException e) {
            // An IOException during encoding yields null, so callers must handle a null result.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Mixes in the layer count, each array and then each layer in reverse order, multiplying
        // by 37 between steps.
        int result = this.layers.length * 37;
        int result2 = (ArrayCopier.deepHashCode(this.s1Matrix) + result) * 37;
        int result3 = (ArrayCopier.arrayHashCode(this.t1Vector) + result2) * 37;
        int result4 = (ArrayCopier.deepHashCode(this.s2Matrix) + result3) * 37;
        int result5 = (ArrayCopier.arrayHashCode(this.t2Vector) + result4) * 37;
        int result6 = ArrayCopier.intArrayHashCode(this.vinegarIndices) + result5;
        for (int i = this.layers.length - 1; i >= 0; i--) {
            result6 = (result6 * 37) + this.layers[i].hashCode();
        }
        return result6;
    }
}

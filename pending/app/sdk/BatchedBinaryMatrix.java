/*
 * Holds a batch of rows packed into one long array and turns a chosen row into a polynomial pair.
 * Each row takes limbCount*2 longs, x limbs then y limbs. rowAt copies one row straight out, while
 * sliceAt folds every row through a mask. Both hand their limb arrays to fromLimbs, which wraps
 * them with the shared ring and permutation.
 */
package app.sdk;

public final class BatchedBinaryMatrix extends ErrorKeys {
    public final PolyRing curve;
    public final int batch;
    public final int limbCount;
    public final long[] data;
    public final int[] perm;

    public BatchedBinaryMatrix(PolyRing curve, int batch, int limbCount, long[] data, int[] perm) {
        this.curve = curve;
        this.batch = batch;
        this.limbCount = limbCount;
        this.data = data;
        this.perm = perm;
    }

    @Override // app.sdk.ErrorKeys
    public final int size() {
        return this.batch;
    }

    @Override // app.sdk.ErrorKeys
    public final PolyPair sliceAt(int slot) {
        int limbs = this.limbCount;
        long[] x = new long[limbs];
        long[] y = new long[limbs];
        int base = 0;
        int i = 0;
        while (true) {
            int limbs2 = this.batch;
            if (i < limbs2) {
                // all ones for the requested row, zero otherwise, so every row is read
                long mask = (i ^ slot) - 1 >> 31;
                for (int j = 0; j < limbs; j++) {
                    x[j] = x[j] ^ (this.data[base + j] & mask);
                    y[j] = y[j] ^ (this.data[base + limbs + j] & mask);
                }
                base += limbs * 2;
                i++;
            } else {
                return fromLimbs(x, y);
            }
        }
    }

    @Override // app.sdk.ErrorKeys
    public final PolyPair rowAt(int index) {
        int limbs = this.limbCount;
        long[] x = new long[limbs];
        long[] y = new long[limbs];
        // With limbCount 4, row 3 starts at 3*4*2 = 24, so x is read from 24..27 and y from
        // 28..31.
        int base = index * limbs * 2;
        for (int i = 0; i < limbs; i++) {
            x[i] = this.data[base + i];
            y[i] = this.data[base + limbs + i];
        }
        return fromLimbs(x, y);
    }

    public final SimplePolyPair fromLimbs(long[] x, long[] y) {
        PolyRing curve = this.curve;
        int logn = curve.logn;
        // Both polynomials use the ring's logn and the same perm array.
        Poly xPoly = new Poly(logn, this.perm, new LimbVector(x));
        int i = curve.logn;
        return new SimplePolyPair(curve, xPoly, new Poly(i, this.perm, new LimbVector(y)), 0);
    }
}

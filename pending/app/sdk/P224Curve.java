/*
 * Describes an elliptic curve with coefficients a = 0 and b = 5 over the field sized by
 * P224FieldElement.Q, storing field elements as seven 32-bit limbs. It creates points and field
 * elements of its own P224 types. It packs batches of points into a flat limb table for lookups.
 * Only coordinate system 2 is accepted.
 */
package app.sdk;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class P224Curve extends AbstractCurve {
    public static final BigInteger order = P224FieldElement.Q;

    /**
     * The point at infinity is built once with null coordinates and returned by every getInfinity
     * call.
     */
    public final P224Point infinity = new P224Point(this, null, null, 9);
    public static final FieldElement[] precomputedTable = {new P224FieldElement(BigIntConstants.ONE)};

    public P224Curve() {
        super(order);
        this.curveA = new P224FieldElement(BigIntConstants.ZERO);
        this.curveB = new P224FieldElement(BigInteger.valueOf(5L));
        this.subgroupOrder = new BigInteger(1, HexCodec.decode("010000000000000000000000000001DCE8D2EC6184CAF0A971769FB1F7"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveBase copy() {
        return new P224Curve();
    }

    @Override
    public final PointTable normalizeAll(ProjectivePoint[] src, int off) {
        // Each point takes 14 ints: seven limbs of x followed by seven limbs of y. Example: with
        // off = 3 the table holds 42 ints, and the second point's x starts at 14 and its y at 21.
        int len = off * 14;
        int[] table = new int[len];
        int o = 0;
        for (int i = 0; i < off; i++) {
            ProjectivePoint p = src[i];
            LimbArrays.copyLimbsAt(((P224FieldElement) p.x).limbs, table, o);
            LimbArrays.copyLimbsAt(((P224FieldElement) p.y).limbs, table, o + 7);
            o += 14;
        }
        return new P224LookupTable(this, off, table, 8);
    }

    @Override
    public final ProjectivePoint createPoint(FieldElement x, FieldElement y) {
        return new P224Point(this, x, y, 9);
    }

    @Override
    public final ProjectivePoint createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new P224Point(this, x, y, zs, 9);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new P224FieldElement(x);
    }

    @Override
    public final int getFieldSize() {
        return order.bitLength();
    }

    @Override
    public final ProjectivePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final FieldElement randomElement(SecureRandom random) {
        // Each draw fills 28 random bytes, exactly seven 32-bit limbs. Drawing repeats while the
        // comparison against the modulus limbs returns 0 or the all-zero check returns non-zero.
        int[] limbs = new int[7];
        do {
            byte[] buf = new byte[28];
            do {
                random.nextBytes(buf);
                BytePacking.bytesToInts(buf, 0, limbs, 0, 7);
            } while (ActivityInjectionHelper.compareLimbs(limbs, SdkUtils.fieldModulusLimbs, 7) == 0);
        } while (SdkUtils.isAllZero(limbs) != 0);
        return new P224FieldElement(limbs);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 2;
    }
}

/*
 * Defines a binary-field elliptic curve over a 283-bit field with fixed coefficients, order,
 * cofactor 2 and coordinate system 6. Its factory methods build points and field elements bound to
 * this curve. createLookupTable packs point coordinates into one flat long array for table-based
 * lookups. A single point-at-infinity instance is created per curve and returned by getInfinity.
 */
package app.sdk;

import java.math.BigInteger;

public final class Sect283K1Curve extends BinaryFieldCurve {
    public static final FieldElement[] DEFAULT_ELEMENTS = {new Sect283FieldElement(CurveConstants.ONE)};
    public final BinaryCurvePoint infinity;

    public Sect283K1Curve() {
        super(283, 5, 7, 12);
        // The infinity point has null coordinates and is created before the coefficients are
        // assigned.
        this.infinity = new BinaryCurvePoint(this, null, null, 14);
        this.coefficientA = new Sect283FieldElement(BigInteger.valueOf(1L));
        this.coefficientB = new Sect283FieldElement(new BigInteger(1, HexCodec.decode("027B680AC8B8596DA5A4AF8A19A0303FCA97FD7645309FA2A581485AF6263E313B79A2F5")));
        this.order = new BigInteger(1, HexCodec.decode("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF90399660FC938A90165B042A7CEFADB307"));
        this.cofactor = BigInteger.valueOf(2L);
        // 6 is the only value that supportsCoordinateSystem accepts.
        this.coordinateSystem = 6;
    }

    @Override
    public final Curve copyCurve() {
        // Returns a new instance with the same fixed parameters instead of sharing this one.
        return new Sect283K1Curve();
    }

    @Override
    public final LookupTable createLookupTable(CurvePoint[] points, int count) {
        // A field element takes 5 longs (320 bits, enough for 283), so each point needs 10: x
        // first, then y. With count 3 the array holds 30 longs, and point 1 has x at 10 to 14 and
        // y at 15 to 19.
        long[] words = new long[count * 10];
        int offset = 0;
        // each point takes 5 words for x followed by 5 words for y
        for (int index = 0; index < count; index++) {
            CurvePoint point = points[index];
            // Each point's coordinates must be Sect283FieldElement; any other type makes the cast
            // throw ClassCastException.
            BackgroundExecutors.copyLongs(offset, ((Sect283FieldElement) point.xCoord).words, words);
            BackgroundExecutors.copyLongs(offset + 5, ((Sect283FieldElement) point.yCoord).words, words);
            offset += 10;
        }
        return new CurveLookupTable(this, count, words, 27);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new BinaryCurvePoint(this, x, y, 14);
    }

    @Override
    public final CurvePoint createPointWithZ(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new BinaryCurvePoint(this, x, y, zs, 14);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect283FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }
}

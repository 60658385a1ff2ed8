/*
 * Defines a binary-field elliptic curve over 163-bit elements, with a = 1, a fixed b, a fixed
 * group order and cofactor 2. It also builds the curve's points, field elements and packed lookup
 * tables. The constructor fills the curve parameters that the base class holds. createPoint,
 * createProjectivePoint and the per-instance point at infinity all tag their points with the same
 * value 7 that is passed to the superclass. toPackedPoints flattens affine coordinates into one
 * long array for a lookup table.
 */
package app.sdk;

import java.math.BigInteger;

public final class BinaryCurve163 extends AbstractBinaryCurve {
    public final BinaryCurvePoint infinity;
    public static final FieldElement[] basePoints = new FieldElement[]{
        new Field163Element(BigIntegerConstants.ONE)
    };

    public BinaryCurve163() {
        super(163, 3, 6, 7);
        // Each curve instance owns its own point at infinity, with null coordinates; copy() builds
        // a fresh curve and so a fresh infinity point.
        this.infinity = new BinaryCurvePoint(this, null, null, 7);
        this.coefficientA = new Field163Element(BigInteger.valueOf(1L));
        this.coefficientB = new Field163Element(new BigInteger(1, HexCodec.decode("020A601907B8C953CA1481EB10512F78744A3205FD")));
        this.order = new BigInteger(1, HexCodec.decode("040000000000000000000292FE77E70C12A4234C33"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    @Override
    public final EllipticCurve copy() {
        return new BinaryCurve163();
    }

    @Override
    public final int getFieldSize() {
        return 163;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isKoblitzCurve() {
        return false;
    }

    @Override
    public final boolean isKoblitzCoord(int coord) {
        // Matches the coordinate system value 6 assigned in the constructor.
        return coord == 6;
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        return new Field163Element(value);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new BinaryCurvePoint(this, x, y, 7);
    }

    @Override
    public final CurvePoint createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zValues) {
        return new BinaryCurvePoint(this, x, y, zValues, 7);
    }

    @Override
    public final LookupTable toPackedPoints(CurvePoint[] points, int length) {
        // Six longs per point: x words start at index and y words at index + 3, which fits when
        // each element's words span three longs (192 bits for 163). Example: the point at i = 2
        // fills packed[12..14] with x and packed[15..17] with y. Every point must carry
        // Field163Element coordinates, or the casts throw.
        long[] packed = new long[length * 6];
        int index = 0;
        int i = 0;

        while (i < length) {
            CurvePoint point = points[i];
            FieldElement xValue = point.xCoord;
            FieldElement yValue = point.yCoord;
            Field163Element xLight = (Field163Element) xValue;
            LongArrays.copyInto(index, xLight.words, packed);
            LongArrays.copyInto(index + 3, ((Field163Element) yValue).words, packed);
            index += 6;
            i++;
        }

        return new PointLookupTable(this, length, packed, 20);
    }
}

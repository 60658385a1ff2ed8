/*
 * Looks up curve points by index in a flat byte table in which each entry holds two coordinates of
 * elementLength bytes each, read as unsigned big-endian numbers. lookup reads every entry so that
 * its work does not depend on the index, while lookupVar reads only the one entry it needs.
 */
package app.sdk;

import java.math.BigInteger;

public final class PointSelector extends ErrorKeys {
    public final CurveDefinition curve;
    public final int tableSize;
    public final int elementLength;
    public final byte[] table;

    public PointSelector(CurveDefinition curve, int i, int i2, byte[] bArr) {
        this.curve = curve;
        this.tableSize = i;
        this.elementLength = i2;
        this.table = bArr;
    }

    @Override
    public final int getSize() {
        return this.tableSize;
    }

    // Constant-time selection: the mask is all ones only for the requested index.
    @Override
    public final CurvePoint lookup(int i) {
        int i2 = this.elementLength;
        byte[] bArr = new byte[i2];
        byte[] bArr2 = new byte[i2];
        int i3 = 0;
        for (int i4 = 0; i4 < this.tableSize; i4++) {
            // i4 ^ i is 0 only at the requested index, so subtracting 1 gives -1, and the shift
            // spreads the sign bit into all ones. Elsewhere in range the difference is not
            // negative, giving 0. For example, with i = 2 the mask is -1 at i4 = 2 and (1 - 1) >>
            // 31 = 0 at i4 = 3.
            int i5 = ((i4 ^ i) - 1) >> 31;
            for (int i6 = 0; i6 < i2; i6++) {
                byte b2 = bArr[i6];
                byte[] bArr3 = this.table;
                bArr[i6] = (byte) (b2 ^ (bArr3[i3 + i6] & i5));
                bArr2[i6] = (byte) ((bArr3[(i3 + i2) + i6] & i5) ^ bArr2[i6]);
            }
            // Each entry spans two element lengths, so the offset advances by 2 * elementLength
            // per entry.
            i3 += i2 * 2;
        }
        BigInteger bigInteger = new BigInteger(1, bArr);
        CurveDefinition curve = this.curve;
        return curve.createPoint(curve.toFieldElement(bigInteger), curve.toFieldElement(new BigInteger(1, bArr2)));
    }

    @Override
    public final CurvePoint lookupVar(int i) {
        int i2 = this.elementLength;
        byte[] bArr = new byte[i2];
        byte[] bArr2 = new byte[i2];
        // Entry i starts at i * elementLength * 2; for example, with 32-byte elements entry 3
        // starts at 192 and its second coordinate at 224. Which bytes are read depends on i.
        int i3 = i * i2 * 2;
        for (int i4 = 0; i4 < i2; i4++) {
            byte[] bArr3 = this.table;
            bArr[i4] = bArr3[i3 + i4];
            bArr2[i4] = bArr3[(i3 + i2) + i4];
        }
        BigInteger bigInteger = new BigInteger(1, bArr);
        CurveDefinition curve = this.curve;
        return curve.createPoint(curve.toFieldElement(bigInteger), curve.toFieldElement(new BigInteger(1, bArr2)));
    }
}

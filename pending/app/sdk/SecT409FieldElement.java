/*
 * Element of a binary field of 409-bit polynomials, held as seven 64-bit words with word 0 holding
 * the lowest bits. Addition is word-wise XOR. Products and squares are formed wide in 13 or 14
 * words and brought back to seven by SecT409Ops.reduce, and inverse, divide and halfTrace are
 * built from those squarings and multiplications. Every operation returns a new element and leaves
 * its operands unchanged, while the long-array constructor keeps the array it is given.
 */
package app.sdk;

import java.math.BigInteger;

public final class SecT409FieldElement extends BinaryFieldElement {
    /**
     * The BigInteger constructor admits at most 409 bits, which reach only the lowest 25 bits of
     * word 6.
     */
    public final long[] values;

    public SecT409FieldElement(BigInteger bigInteger) {
        super(13);
        // Rejects null, negative values and values longer than 409 bits, so only reduced values
        // become elements.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 409) {
            throw new IllegalArgumentException("x value invalid for SecT409FieldElement");
        }
        this.values = ActivityInjectionHelper.fromBigInteger(409, bigInteger);
    }

    public SecT409FieldElement(long[] values) {
        super(13);
        this.values = values;
    }

    @Override // app.sdk.FieldElement
    public final FieldElement add(FieldElement other) {
        long[] otherValues = ((SecT409FieldElement) other).values;
        // In characteristic 2, addition and subtraction are both the XOR of coefficients.
        long[] result = {this.values[0] ^ otherValues[0], this.values[1] ^ otherValues[1], this.values[2] ^ otherValues[2], this.values[3] ^ otherValues[3], this.values[4] ^ otherValues[4], this.values[5] ^ otherValues[5], this.values[6] ^ otherValues[6]};
        return new SecT409FieldElement(result);
    }

    @Override // app.sdk.FieldElement
    public final FieldElement addOne() {
        long[] values = this.values;
        // Adding one flips only the constant coefficient, which is bit 0 of word 0.
        long[] result = {values[0] ^ 1, values[1], values[2], values[3], values[4], values[5], values[6]};
        return new SecT409FieldElement(result);
    }

    @Override // app.sdk.BinaryFieldElement, app.sdk.FieldElement
    public final FieldElement divide(FieldElement other) {
        // Dividing by zero throws IllegalStateException from inverse.
        return multiply(other.inverse());
    }

    @Override // app.sdk.BinaryFieldElement
    public final int getBitSize() {
        return 409;
    }

    @Override // app.sdk.BinaryFieldElement, app.sdk.FieldElement
    public final FieldElement halfTrace() {
        long[] valuesCopy = new long[7];
        long[] valuesCopyExt = new long[13];
        long[] values = this.values;
        valuesCopy[0] = values[0];
        valuesCopy[1] = values[1];
        valuesCopy[2] = values[2];
        valuesCopy[3] = values[3];
        valuesCopy[4] = values[4];
        valuesCopy[5] = values[5];
        valuesCopy[6] = values[6];
        // Runs 204 times, for i = 1, 3, ..., 407. Each pass squares twice and adds the input, so
        // after one pass the value is x^4 + x and after two it is x^16 + x^4 + x, ending at the
        // sum of x^(4^k) for k from 0 to 204.
        for (int i = 1; i < 409; i += 2) {
            SecT409Ops.squareWide(valuesCopy, valuesCopyExt);
            SecT409Ops.reduce(valuesCopyExt, valuesCopy);
            SecT409Ops.squareWide(valuesCopy, valuesCopyExt);
            SecT409Ops.reduce(valuesCopyExt, valuesCopy);
            valuesCopy[0] = valuesCopy[0] ^ values[0];
            valuesCopy[1] = valuesCopy[1] ^ values[1];
            valuesCopy[2] = valuesCopy[2] ^ values[2];
            valuesCopy[3] = valuesCopy[3] ^ values[3];
            valuesCopy[4] = valuesCopy[4] ^ values[4];
            valuesCopy[5] = valuesCopy[5] ^ values[5];
            valuesCopy[6] = valuesCopy[6] ^ values[6];
        }
        return new SecT409FieldElement(valuesCopy);
    }

    @Override // app.sdk.FieldElement
    public final FieldElement inverse() {
        long[] values = this.values;
        boolean z = true;
        // Zero is detected across all seven words, and zero throws IllegalStateException because
        // it has no inverse.
        for (int i2 = 0; i2 < 7; i2++) {
            z &= values[i2] == 0;
        }
        if (!z) {
            // Inversion by an addition chain of squarings and multiplications
            long[] z2 = new long[7];
            long[] z3 = new long[7];
            long[] z4 = new long[7];
            long[] valuesCopyExt = new long[13];
            // Computes x^(2^409 - 2), which equals 1/x. z2 starts at x^2 and each
            // squareN-plus-multiply step doubles the run of ones in the exponent, so z2 becomes
            // x^6, then x^14, then x^126.
            SecT409Ops.squareWide(values, valuesCopyExt);
            SecT409Ops.reduce(valuesCopyExt, z2);
            SecT409Ops.squareN(1, z2, z3);
            SecT409Ops.multiply(z2, z3, z2);
            SecT409Ops.squareN(1, z3, z3);
            SecT409Ops.multiply(z2, z3, z2);
            SecT409Ops.squareN(3, z2, z3);
            SecT409Ops.multiply(z2, z3, z2);
            SecT409Ops.squareN(6, z2, z3);
            SecT409Ops.multiply(z2, z3, z2);
            SecT409Ops.squareN(12, z2, z3);
            // z4 keeps x^(2(2^24 - 1)) for the final multiply, which completes the exponent to
            // 2(2^408 - 1) = 2^409 - 2.
            SecT409Ops.multiply(z2, z3, z4);
            SecT409Ops.squareN(24, z4, z2);
            SecT409Ops.squareN(24, z2, z3);
            SecT409Ops.multiply(z2, z3, z2);
            SecT409Ops.squareN(48, z2, z3);
            SecT409Ops.multiply(z2, z3, z2);
            SecT409Ops.squareN(96, z2, z3);
            SecT409Ops.multiply(z2, z3, z2);
            SecT409Ops.squareN(192, z2, z3);
            SecT409Ops.multiply(z2, z3, z2);
            long[] result = new long[7];
            SecT409Ops.multiply(z2, z4, result);
            return new SecT409FieldElement(result);
        }
        throw new IllegalStateException();
    }

    @Override // app.sdk.FieldElement
    public final boolean isOne() {
        long[] values = this.values;
        if (values[0] != 1) {
            return false;
        }
        for (int i = 1; i < 7; i++) {
            if (values[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override // app.sdk.FieldElement
    public final boolean isOdd() {
        long bit = this.values[0] & 1;
        return bit != 0;
    }

    @Override // app.sdk.FieldElement
    public final boolean isPolynomialBasis() {
        return true;
    }

    @Override // app.sdk.FieldElement
    public final boolean isZero() {
        long[] values = this.values;
        for (int i = 0; i < 7; i++) {
            if (values[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override // app.sdk.FieldElement
    public final FieldElement multiply(FieldElement other) {
        long[] result = new long[7];
        long[] values = ((SecT409FieldElement) other).values;
        SecT409Ops.multiply(this.values, values, result);
        return new SecT409FieldElement(result);
    }

    @Override // app.sdk.BinaryFieldElement, app.sdk.FieldElement
    public final FieldElement multiplyAdd(FieldElement other, FieldElement squares, FieldElement z) {
        // Same computation as multiplyPlusProduct: this*other + squares*z.
        return multiplyPlusProduct(other, squares, z);
    }

    /**
     * Returns this*t + u*v with a single reduction, because both wide products are XORed together
     * first. A product of two 409-bit values has at most 817 bits and fits in 13 words, so only 13
     * of the 14 words are folded in.
     */
    @Override // app.sdk.FieldElement
    public final FieldElement multiplyPlusProduct(FieldElement t, FieldElement u, FieldElement v) {
        long[] values = ((SecT409FieldElement) t).values;
        long[] uValues = ((SecT409FieldElement) u).values;
        long[] vValues = ((SecT409FieldElement) v).values;
        long[] valuesExt = new long[13];
        long[] s1 = new long[14];
        SecT409Ops.multiplyWide(this.values, values, s1);
        for (int j = 0; j < 13; j++) {
            valuesExt[j] = valuesExt[j] ^ s1[j];
        }
        long[] uvValues = new long[14];
        SecT409Ops.multiplyWide(uValues, vValues, uvValues);
        for (int j = 0; j < 13; j++) {
            valuesExt[j] = valuesExt[j] ^ uvValues[j];
        }
        long[] result = new long[7];
        SecT409Ops.reduce(valuesExt, result);
        return new SecT409FieldElement(result);
    }

    @Override // app.sdk.FieldElement
    public final FieldElement negate() {
        // Every element is its own negative in characteristic 2.
        return this;
    }

    /**
     * Each element has exactly one square root in this field, and it is found by separating even-
     * and odd-position bits rather than by exponentiation.
     */
    @Override // app.sdk.FieldElement
    public final FieldElement sqrt() {
        long[] values = this.values;
        // Split each word into its even and odd bits, then recombine the halves
        long l = BitInterleave.unshuffle(values[0]);
        long l1 = BitInterleave.unshuffle(values[1]);
        long l2 = l >>> 32 | l1 & ~0xffffffffL;
        long l3 = BitInterleave.unshuffle(values[2]);
        long l4 = BitInterleave.unshuffle(values[3]);
        long l5 = l3 >>> 32 | l4 & ~0xffffffffL;
        long l6 = BitInterleave.unshuffle(values[4]);
        long l7 = BitInterleave.unshuffle(values[5]);
        long l8 = l6 >>> 32 | l7 & ~0xffffffffL;
        long l9 = BitInterleave.unshuffle(values[6]);
        long l10 = l9 >>> 32;
        long[] result = {(l & 0xffffffffL | l1 << 32) ^ l2 << 44, (l3 & 0xffffffffL | l4 << 32) ^ l5 << 44 ^ l2 >>> 20,
                (l6 & 0xffffffffL | l7 << 32) ^ l8 << 44 ^ l5 >>> 20,
                l9 & 0xffffffffL ^ l10 << 44 ^ l8 >>> 20 ^ l2 << 13, l9 >>> 52 ^ l5 << 13 ^ l2 >>> 51,
                l8 << 13 ^ l5 >>> 51, l10 << 13 ^ l8 >>> 51};
        return new SecT409FieldElement(result);
    }

    @Override // app.sdk.FieldElement
    public final FieldElement square() {
        long[] result = new long[7];
        long[] values = this.values;
        long[] sqrtTemp = new long[13];
        // squareWide writes the 13-word unreduced square, and reduce folds it back to seven words.
        SecT409Ops.squareWide(values, sqrtTemp);
        SecT409Ops.reduce(sqrtTemp, result);
        return new SecT409FieldElement(result);
    }

    /**
     * Returns this^2 + other*y; subtraction is XOR here, so it matches an addition.
     */
    @Override // app.sdk.FieldElement
    public final FieldElement squareSubtractProduct(FieldElement other, FieldElement y) {
        long[] xValues = ((SecT409FieldElement) other).values;
        long[] yValues = ((SecT409FieldElement) y).values;
        long[] valuesExt = new long[13];
        long[] squared = new long[13];
        SecT409Ops.squareWide(this.values, squared);
        for (int j = 0; j < 13; j++) {
            valuesExt[j] = valuesExt[j] ^ squared[j];
        }
        long[] xyValues = new long[14];
        SecT409Ops.multiplyWide(xValues, yValues, xyValues);
        for (int j = 0; j < 13; j++) {
            valuesExt[j] = valuesExt[j] ^ xyValues[j];
        }
        long[] result = new long[7];
        SecT409Ops.reduce(valuesExt, result);
        return new SecT409FieldElement(result);
    }

    @Override // app.sdk.FieldElement
    public final FieldElement squareTimes(int n) {
        // A zero or negative count returns this element unchanged.
        if (n < 1) {
            return this;
        }
        long[] result = new long[7];
        SecT409Ops.squareN(n, this.values, result);
        return new SecT409FieldElement(result);
    }

    @Override // app.sdk.FieldElement
    public final int trace() {
        // Returns the constant coefficient as the trace, which is 0 or 1.
        long bit = this.values[0] & 1;
        return (int) bit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecT409FieldElement)) {
            return false;
        }
        long[] values = ((SecT409FieldElement) obj).values;
        boolean equal = true;
        // Checks every word from word 6 down, with no early exit.
        for (int i = 6; i >= 0; i--) {
            equal &= this.values[i] == values[i];
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since both use all seven words.
        return ArrayCopier.hashLongs(this.values, 7) ^ 0x3e68e7;
    }

    @Override // app.sdk.FieldElement
    public final BigInteger toBigInteger() {
        byte[] byteValue = new byte[56];
        // Word i goes to bytes (6 - i) * 8 onward, so word 0 fills the last eight bytes and word 6
        // the first. Zero words are skipped because the array starts zeroed, and signum 1 keeps
        // the result nonnegative.
        for (int i = 0; i < 7; i++) {
            long longValue = this.values[i];
            if (longValue != 0) {
                Collections2.writeLongBe(byteValue, (6 - i) << 3, longValue);
            }
        }
        return new BigInteger(1, byteValue);
    }
}

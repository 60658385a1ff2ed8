/*
 * An element of a binary field of 283-bit polynomials, kept in five 64-bit limbs with limb 0 least
 * significant. Arithmetic goes through IntRangeFactory: products are formed unreduced and then
 * reduced, addition and subtraction are XOR, and powers come from repeated squaring. Operations
 * return new elements, except squareTimes with a count below 1. Arguments must be
 * Sect283FieldElement instances, or the casts throw ClassCastException.
 */
package app.sdk;

import java.math.BigInteger;

public final class Sect283FieldElement extends BinaryFieldElement {
    /**
     * Limb i holds bits 64i to 64i+63; the BigInteger constructor allows at most 283 of the 320
     * bits.
     */
    public final long[] limbs;

    public Sect283FieldElement(BigInteger bigInteger) {
        super(13);
        // 2^283 has bitLength 284 and is rejected, while 2^283 - 1 passes.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 283) {
            throw new IllegalArgumentException("x value invalid for SecT283FieldElement");
        }
        this.limbs = ActivityInjectionHelper.fromBigInteger(283, bigInteger);
    }

    @Override
    public final int getBitSize() {
        return 283;
    }

    @Override
    public final FieldElement inverse() {
        long[] jArr = this.limbs;
        long[] jArr2 = new long[5];
        // This loop only tests for zero. The first non-zero limb starts the computation, and an
        // all-zero element, which has no inverse, reaches the IllegalStateException.
        for (int i = 0; i < 5; i++) {
            if (jArr[i] != 0) {
                long[] jArr3 = new long[5];
                long[] jArr4 = new long[5];
                // Raises x to 2^283 - 2, which is its inverse because x^(2^283 - 1) is 1 for any
                // non-zero x. Holding x^(2^n - 1), squareN(n) followed by a multiply with the same
                // value doubles n, and a square followed by a multiply by x adds one. So n runs 2,
                // 4, 8, 16, 17, 34, 35, 70, 140, 141, 282, and the final square gives 2^283 - 2.
                IntRangeFactory.square(jArr, jArr3);
                IntRangeFactory.multiply(jArr3, jArr, jArr3);
                IntRangeFactory.squareN(2, jArr3, jArr4);
                IntRangeFactory.multiply(jArr4, jArr3, jArr4);
                IntRangeFactory.squareN(4, jArr4, jArr3);
                IntRangeFactory.multiply(jArr3, jArr4, jArr3);
                IntRangeFactory.squareN(8, jArr3, jArr4);
                IntRangeFactory.multiply(jArr4, jArr3, jArr4);
                IntRangeFactory.square(jArr4, jArr4);
                IntRangeFactory.multiply(jArr4, jArr, jArr4);
                IntRangeFactory.squareN(17, jArr4, jArr3);
                IntRangeFactory.multiply(jArr3, jArr4, jArr3);
                IntRangeFactory.square(jArr3, jArr3);
                IntRangeFactory.multiply(jArr3, jArr, jArr3);
                IntRangeFactory.squareN(35, jArr3, jArr4);
                IntRangeFactory.multiply(jArr4, jArr3, jArr4);
                IntRangeFactory.squareN(70, jArr4, jArr3);
                IntRangeFactory.multiply(jArr3, jArr4, jArr3);
                IntRangeFactory.square(jArr3, jArr3);
                IntRangeFactory.multiply(jArr3, jArr, jArr3);
                IntRangeFactory.squareN(141, jArr3, jArr4);
                IntRangeFactory.multiply(jArr4, jArr3, jArr4);
                IntRangeFactory.square(jArr4, jArr2);
                return new Sect283FieldElement(jArr2);
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final boolean isOne() {
        long[] jArr = this.limbs;
        if (jArr[0] != 1) {
            return false;
        }
        for (int i = 1; i < 5; i++) {
            if (jArr[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isZero() {
        long[] jArr = this.limbs;
        for (int i = 0; i < 5; i++) {
            if (jArr[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FieldElement multiply(FieldElement fieldElement) {
        long[] jArr = this.limbs;
        long[] jArr2 = ((Sect283FieldElement) fieldElement).limbs;
        long[] jArr3 = new long[5];
        IntRangeFactory.multiply(jArr, jArr2, jArr3);
        return new Sect283FieldElement(jArr3);
    }

    @Override
    public final FieldElement multiplyAdd(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        // Same as multiplyPlusProduct, since adding and subtracting are one operation in a binary
        // field.
        return multiplyPlusProduct(fieldElement, fieldElement2, fieldElement3);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        // Computes this*a + b*c. Both products stay unreduced and are XORed into a 9-limb sum, and
        // a single reduce brings the total back to five limbs.
        long[] jArr = this.limbs;
        long[] jArr2 = ((Sect283FieldElement) fieldElement).limbs;
        long[] jArr3 = ((Sect283FieldElement) fieldElement2).limbs;
        long[] jArr4 = ((Sect283FieldElement) fieldElement3).limbs;
        long[] jArr5 = new long[9];
        long[] jArr6 = new long[10];
        IntRangeFactory.multiplyExt(jArr, jArr2, jArr6);
        IntRangeFactory.addExt(jArr5, jArr6, jArr5);
        long[] jArr7 = new long[10];
        IntRangeFactory.multiplyExt(jArr3, jArr4, jArr7);
        IntRangeFactory.addExt(jArr5, jArr7, jArr5);
        long[] jArr8 = new long[5];
        IntRangeFactory.reduce(jArr5, jArr8);
        return new Sect283FieldElement(jArr8);
    }

    @Override
    public final FieldElement sqrt() {
        // Squaring 283 times returns any element to itself, so squaring 282 times gives the
        // element whose square is this one.
        return this.squareTimes(282);
    }

    @Override
    public final FieldElement doubleValue() {
        // unshuffleBits is applied to each limb. The high 32-bit halves of limb pairs are packed
        // into a three-limb value, which is multiplied by sqrtFactor. The low halves are then
        // XORed into the product in the same bit positions.
        long[] jArr = new long[5];
        long[] jArr2 = this.limbs;
        long[] jArr3 = new long[5];
        long jRL = ApiCallKt.unshuffleBits(jArr2[0]);
        long jRL2 = ApiCallKt.unshuffleBits(jArr2[1]);
        jArr3[0] = (jRL2 & (-4294967296L)) | (jRL >>> 32);
        long jRL3 = ApiCallKt.unshuffleBits(jArr2[2]);
        long jRL4 = ApiCallKt.unshuffleBits(jArr2[3]);
        jArr3[1] = (jRL4 & (-4294967296L)) | (jRL3 >>> 32);
        long jRL5 = ApiCallKt.unshuffleBits(jArr2[4]);
        jArr3[2] = jRL5 >>> 32;
        IntRangeFactory.multiply(jArr3, IntRangeFactory.sqrtFactor, jArr);
        jArr[0] = (jRL2 << 32) ^ (jArr[0] ^ (4294967295L & jRL));
        jArr[1] = (jRL4 << 32) ^ (jArr[1] ^ (4294967295L & jRL3));
        jArr[2] = jArr[2] ^ (4294967295L & jRL5);
        return new Sect283FieldElement(jArr);
    }

    @Override
    public final FieldElement square() {
        long[] jArr = new long[5];
        IntRangeFactory.square(this.limbs, jArr);
        return new Sect283FieldElement(jArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sect283FieldElement)) {
            return false;
        }
        long[] jArr = this.limbs;
        long[] jArr2 = ((Sect283FieldElement) obj).limbs;
        // Compares all five limbs, starting from the highest, and only against another
        // Sect283FieldElement.
        for (int i = 4; i >= 0; i--) {
            if (jArr[i] != jArr2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FieldElement squareSubtractProduct(FieldElement fieldElement, FieldElement fieldElement2) {
        // Returns this squared plus a*b, using the same unreduced sum and single reduce as
        // multiplyPlusProduct.
        long[] jArr = this.limbs;
        long[] jArr2 = ((Sect283FieldElement) fieldElement).limbs;
        long[] jArr3 = ((Sect283FieldElement) fieldElement2).limbs;
        long[] jArr4 = new long[9];
        long[] jArr5 = new long[9];
        IntRangeFactory.squareExt(jArr, jArr5);
        IntRangeFactory.addExt(jArr4, jArr5, jArr4);
        long[] jArr6 = new long[10];
        IntRangeFactory.multiplyExt(jArr2, jArr3, jArr6);
        IntRangeFactory.addExt(jArr4, jArr6, jArr4);
        long[] jArr7 = new long[5];
        IntRangeFactory.reduce(jArr4, jArr7);
        return new Sect283FieldElement(jArr7);
    }

    @Override
    public final FieldElement squareTimes(int i) {
        // A count of 0 or less returns this element itself, not a copy.
        if (i < 1) {
            return this;
        }
        long[] jArr = new long[5];
        IntRangeFactory.squareN(i, this.limbs, jArr);
        return new Sect283FieldElement(jArr);
    }

    @Override
    public final int hashCode() {
        // Equal limbs always give equal hashes, which keeps hashing consistent with equals.
        return 0x2b33ab ^ ArrayCopier.hashLongs(this.limbs, 5);
    }

    @Override
    public final boolean isOdd() {
        return (this.limbs[0] & 1) != 0;
    }

    @Override
    public final FieldElement subtract(FieldElement fieldElement) {
        // Each limb is XORed with the matching limb, so 0b1010 and 0b0110 give 0b1100.
        long[] jArr = ((Sect283FieldElement) fieldElement).limbs;
        long[] jArr2 = this.limbs;
        return new Sect283FieldElement(new long[]{jArr2[0] ^ jArr[0], jArr2[1] ^ jArr[1], jArr2[2] ^ jArr[2], jArr2[3] ^ jArr[3], jArr2[4] ^ jArr[4]});
    }

    @Override
    public final FieldElement negate() {
        long[] jArr = this.limbs;
        // In characteristic 2 every element is its own negative, so this is just a copy of the
        // limbs.
        return new Sect283FieldElement(new long[]{jArr[0], jArr[1], jArr[2], jArr[3], jArr[4]});
    }

    @Override
    public final BigInteger toBigInteger() {
        byte[] bArr = new byte[40];
        // Limb i is written big-endian at byte offset (4 - i) * 8, so limb 4 fills bytes 0 to 7
        // and limb 0 fills bytes 32 to 39. Zero limbs are skipped because the buffer starts
        // zeroed, and signum 1 keeps the result non-negative.
        for (int i = 0; i < 5; i++) {
            long j = this.limbs[i];
            if (j != 0) {
                Collections2.writeLongBe(bArr, (4 - i) << 3, j);
            }
        }
        return new BigInteger(1, bArr);
    }

    @Override
    public final FieldElement halfTrace() {
        long[] jArr = new long[5];
        long[] jArr2 = new long[9];
        long[] jArr3 = this.limbs;
        jArr[0] = jArr3[0];
        jArr[1] = jArr3[1];
        jArr[2] = jArr3[2];
        jArr[3] = jArr3[3];
        jArr[4] = jArr3[4];
        // Starting from t = x, each of the 141 rounds sets t to t^4 + x. The result is the sum of
        // x^(2^(2j)) for j from 0 to 141, with exponents 1, 4, 16 and so on up to 2^282.
        for (int i = 1; i < 283; i += 2) {
            IntRangeFactory.squareExt(jArr, jArr2);
            IntRangeFactory.reduce(jArr2, jArr);
            IntRangeFactory.squareExt(jArr, jArr2);
            IntRangeFactory.reduce(jArr2, jArr);
            jArr[0] = jArr[0] ^ jArr3[0];
            jArr[1] = jArr[1] ^ jArr3[1];
            jArr[2] = jArr[2] ^ jArr3[2];
            jArr[3] = jArr[3] ^ jArr3[3];
            jArr[4] = jArr[4] ^ jArr3[4];
        }
        return new Sect283FieldElement(jArr);
    }

    @Override
    public final boolean isPolynomialBasis() {
        return true;
    }

    @Override
    public final int trace() {
        long[] jArr = this.limbs;
        // XORs bit 0 with bit 271 (bit 15 of limb 4, since 4*64 + 15 = 271) to give 0 or 1.
        return (int) (jArr[0] ^ (jArr[4] >>> 15)) & 1;
    }

    @Override
    public final FieldElement divide(FieldElement fieldElement) {
        // Divides by multiplying with the inverse, so dividing by zero throws from inverse.
        return multiply(fieldElement.inverse());
    }

    /**
     * Keeps the given array itself, without copying it or checking its range. The array must hold
     * five limbs and must not be changed afterward; every call in this class passes a new array.
     */
    public Sect283FieldElement(long[] jArr) {
        super(13);
        this.limbs = jArr;
    }
}

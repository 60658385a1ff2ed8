/*
 * Represents elements of the binary field with 131 coefficient bits in polynomial basis and
 * implements field arithmetic on three-word long arrays. Each operation passes the coefficient
 * arrays to ContentRenderer helpers: implSquare and implMultiply build unreduced wide results,
 * addExt XORs those together, and reduce folds them back to three words. Nearly every method
 * allocates a fresh result array and wraps it in a new element, so an element's words are not
 * changed after construction. The exceptions are squareTimes with a count below 1, which returns
 * this, and the array constructor, which keeps the caller's array as given.
 */
package app.sdk;

import java.math.BigInteger;

/**
 * An element of the binary field with 131 coefficient bits, kept in three 64-bit words: bits 0 to
 * 130 of 192.
 */
public final class Sect131FieldElement extends BinaryFieldElement {
    /**
     * Three words, low word first, with bit i of the polynomial at bit i mod 64 of word i/64. The
     * BigInteger constructor checks that bits above 130 are zero; the array constructor does no
     * such check.
     */
    public final long[] coefficients;

    public Sect131FieldElement(BigInteger bigInteger) {
        super(13);
        // Rejects null, negative values and values wider than 131 bits.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 131) {
            throw new IllegalArgumentException("x value invalid for SecT131FieldElement");
        }
        this.coefficients = ActivityInjectionHelper.fromBigInteger(131, bigInteger);
    }

    @Override
    public final int getBitSize() {
        return 131;
    }

    @Override
    public final FieldElement inverse() {
        long[] jArr = new long[3];
        long[] jArr2 = this.coefficients;
        // Zero has no inverse, so it throws.
        if (SdkUtils2.isZeroLongWords(jArr2)) {
            throw new IllegalStateException();
        }
        // These two buffers alternate as source and target. The pair squareN(n, a, b) then
        // multiply(b, a, b) turns x^(2^n-1) into x^(2^(2n)-1). For example, from x^3 with n = 2,
        // two squarings give x^12, and multiplying by x^3 gives x^15 = x^(2^4-1).
        long[] jArr3 = new long[3];
        long[] jArr4 = new long[3];
        long[] jArr5 = new long[5];
        // Raises to 2^131 - 2 by repeated squaring. The steps reach x^3, then x^(2^4-1),
        // x^(2^8-1), x^(2^16-1), x^(2^32-1) and x^(2^64-1). Multiplying by x gives x^(2^65-1),
        // then x^(2^130-1), and a final squaring gives x^(2^131-2).
        ContentRenderer.implSquare(jArr2, jArr5);
        ContentRenderer.reduce(jArr5, jArr3);
        ContentRenderer.multiply(jArr3, jArr2, jArr3);
        ContentRenderer.squareN(2, jArr3, jArr4);
        ContentRenderer.multiply(jArr4, jArr3, jArr4);
        ContentRenderer.squareN(4, jArr4, jArr3);
        ContentRenderer.multiply(jArr3, jArr4, jArr3);
        ContentRenderer.squareN(8, jArr3, jArr4);
        ContentRenderer.multiply(jArr4, jArr3, jArr4);
        ContentRenderer.squareN(16, jArr4, jArr3);
        ContentRenderer.multiply(jArr3, jArr4, jArr3);
        ContentRenderer.squareN(32, jArr3, jArr4);
        ContentRenderer.multiply(jArr4, jArr3, jArr4);
        long[] jArr6 = new long[5];
        ContentRenderer.implSquare(jArr4, jArr6);
        ContentRenderer.reduce(jArr6, jArr4);
        ContentRenderer.multiply(jArr4, jArr2, jArr4);
        // Squaring x^(2^65-1) 65 times gives x^(2^130-2^65). Multiplying by x^(2^65-1) then gives
        // x^(2^130-1).
        ContentRenderer.squareN(65, jArr4, jArr3);
        ContentRenderer.multiply(jArr3, jArr4, jArr3);
        long[] jArr7 = new long[5];
        ContentRenderer.implSquare(jArr3, jArr7);
        ContentRenderer.reduce(jArr7, jArr);
        return new Sect131FieldElement(jArr);
    }

    @Override
    public final boolean isOne() {
        return SdkUtils2.isOneLongWords(this.coefficients);
    }

    @Override
    public final boolean isZero() {
        return SdkUtils2.isZeroLongWords(this.coefficients);
    }

    @Override
    public final FieldElement multiply(FieldElement fieldElement) {
        long[] jArr = new long[3];
        // The argument must be a Sect131FieldElement, or the cast throws ClassCastException. The
        // same holds for every binary operation here.
        ContentRenderer.multiply(this.coefficients, ((Sect131FieldElement) fieldElement).coefficients, jArr);
        return new Sect131FieldElement(jArr);
    }

    @Override
    public final FieldElement multiplyAdd(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        // Computes this*a + b*c. Addition and subtraction coincide in characteristic two, so the
        // combined product routine serves directly.
        return multiplyPlusProduct(fieldElement, fieldElement2, fieldElement3);
    }

    @Override
    public final FieldElement square() {
        long[] jArr = new long[3];
        long[] jArr2 = this.coefficients;
        long[] jArr3 = new long[5];
        // Squaring gives a double-width polynomial of up to 261 bits, which reduce folds back into
        // three words.
        ContentRenderer.implSquare(jArr2, jArr3);
        ContentRenderer.reduce(jArr3, jArr);
        return new Sect131FieldElement(jArr);
    }

    @Override
    public final FieldElement subtract(FieldElement fieldElement) {
        long[] jArr = ((Sect131FieldElement) fieldElement).coefficients;
        long[] jArr2 = this.coefficients;
        // Coefficients are bits, so subtraction is a word-wise XOR, the same as addition.
        return new Sect131FieldElement(new long[]{jArr2[0] ^ jArr[0], jArr2[1] ^ jArr[1], jArr2[2] ^ jArr[2]});
    }

    @Override
    public final BigInteger toBigInteger() {
        return SdkUtils2.longWordsToBigInteger(this.coefficients);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        long[] jArr = ((Sect131FieldElement) fieldElement).coefficients;
        long[] jArr2 = ((Sect131FieldElement) fieldElement2).coefficients;
        long[] jArr3 = ((Sect131FieldElement) fieldElement3).coefficients;
        // jArr4 starts at zero, so the first addExt just copies in the first wide product. Both
        // products are summed unreduced and then reduced once, which is correct because reduction
        // is linear over XOR.
        long[] jArr4 = new long[5];
        long[] jArr5 = this.coefficients;
        long[] jArr6 = new long[8];
        ContentRenderer.implMultiply(jArr5, jArr, jArr6);
        ContentRenderer.addExt(jArr4, jArr6, jArr4);
        long[] jArr7 = new long[8];
        ContentRenderer.implMultiply(jArr2, jArr3, jArr7);
        ContentRenderer.addExt(jArr4, jArr7, jArr4);
        long[] jArr8 = new long[3];
        ContentRenderer.reduce(jArr4, jArr8);
        return new Sect131FieldElement(jArr8);
    }

    @Override
    public final FieldElement sqrt() {
        // In this field, squaring 131 times returns the input. The result of 130 squarings,
        // squared once more, gives x^(2^131) = x, so it is the square root.
        return this.squareTimes(130);
    }

    @Override
    public final FieldElement doubleValue() {
        long[] jArr = new long[3];
        long[] jArr2 = ContentRenderer.ROOT_Z;
        long[] jArr3 = this.coefficients;
        // The low 32 bits of each unshuffled word go into one value and the high 32 bits into
        // another. The high part is multiplied by ROOT_Z and the low part is XORed in.
        long jS = ApiCallKt.unshuffle(jArr3[0]);
        long jS2 = ApiCallKt.unshuffle(jArr3[1]);
        long jS3 = ApiCallKt.unshuffle(jArr3[2]);
        // Word 0 takes the high half of jS in its low 32 bits and the high half of jS2 in its top
        // 32 bits. Word 1 holds only the high half of jS3.
        long[] jArr4 = {(jS >>> 32) | (jS2 & (-4294967296L)), jS3 >>> 32};
        ContentRenderer.multiply(jArr4, jArr2, jArr);
        // The low halves are packed in the same layout, the low half of jS below the low half of
        // jS2, and XORed onto the product.
        jArr[0] = jArr[0] ^ ((4294967295L & jS) | (jS2 << 32));
        jArr[1] = (4294967295L & jS3) ^ jArr[1];
        return new Sect131FieldElement(jArr);
    }

    @Override
    public final FieldElement squareSubtractProduct(FieldElement fieldElement, FieldElement fieldElement2) {
        long[] jArr = ((Sect131FieldElement) fieldElement).coefficients;
        long[] jArr2 = ((Sect131FieldElement) fieldElement2).coefficients;
        // Computes this^2 + a*b, because subtraction is XOR. As in multiplyPlusProduct, both wide
        // terms are accumulated in jArr3 before a single reduction.
        long[] jArr3 = new long[5];
        long[] jArr4 = new long[5];
        long[] jArr5 = this.coefficients;
        ContentRenderer.implSquare(jArr5, jArr4);
        ContentRenderer.addExt(jArr3, jArr4, jArr3);
        long[] jArr6 = new long[8];
        ContentRenderer.implMultiply(jArr, jArr2, jArr6);
        ContentRenderer.addExt(jArr3, jArr6, jArr3);
        long[] jArr7 = new long[3];
        ContentRenderer.reduce(jArr3, jArr7);
        return new Sect131FieldElement(jArr7);
    }

    @Override
    public final FieldElement squareTimes(int i) {
        // A count below 1 returns this unchanged.
        if (i < 1) {
            return this;
        }
        long[] jArr = new long[3];
        // squareN applies i reduced squarings, giving this^(2^i).
        ContentRenderer.squareN(i, this.coefficients, jArr);
        return new Sect131FieldElement(jArr);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sect131FieldElement)) {
            return false;
        }
        Sect131FieldElement other = (Sect131FieldElement) obj;
        long[] jArr = this.coefficients;
        long[] jArr2 = other.coefficients;
        // Compares words from the top down and stops at the first mismatch. Only the coefficients
        // decide equality.
        for (int i = 2; i >= 0; i--) {
            if (jArr[i] != jArr2[i]) {
                z = false;
                break;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes all three words and XORs in a fixed constant, so elements with equal words hash
        // alike, as equals requires.
        return ArrayCopier.hashLongs(this.coefficients, 3) ^ 131832;
    }

    @Override
    public final boolean isOdd() {
        // Tests the constant term, bit 0 of the low word.
        return (this.coefficients[0] & 1) != 0;
    }

    @Override
    public final FieldElement divide(FieldElement fieldElement) {
        // A zero divisor makes inverse throw.
        return multiply(fieldElement.inverse());
    }

    @Override
    public final FieldElement negate() {
        long[] jArr = this.coefficients;
        // Every element is its own negative in characteristic two. The result copies the words, so
        // the new element does not share this array.
        return new Sect131FieldElement(new long[]{jArr[0], jArr[1], jArr[2]});
    }

    @Override
    public final FieldElement halfTrace() {
        long[] jArr = new long[3];
        long[] jArr2 = new long[5];
        long[] jArr3 = this.coefficients;
        // Starts the sum at x, the k = 0 term, while jArr3 keeps the input for the additions in
        // the loop. After the first pass jArr holds x^4 + x.
        jArr[0] = jArr3[0];
        jArr[1] = jArr3[1];
        jArr[2] = jArr3[2];
        // Runs 65 times, for i = 1, 3, ..., 129. Each pass squares twice and adds the input,
        // summing x^(4^k) for k = 0 to 65.
        for (int i = 1; i < 131; i += 2) {
            ContentRenderer.implSquare(jArr, jArr2);
            ContentRenderer.reduce(jArr2, jArr);
            // Both squarings reuse jArr2 as the wide scratch buffer and reduce back into jArr in
            // place.
            ContentRenderer.implSquare(jArr, jArr2);
            ContentRenderer.reduce(jArr2, jArr);
            jArr[0] = jArr[0] ^ jArr3[0];
            jArr[1] = jArr[1] ^ jArr3[1];
            jArr[2] = jArr3[2] ^ jArr[2];
        }
        return new Sect131FieldElement(jArr);
    }

    @Override
    public final boolean isPolynomialBasis() {
        return true;
    }

    @Override
    public final int trace() {
        long[] jArr = this.coefficients;
        // XOR of coefficient bits 0, 123 and 129: bit 59 of word 1 is bit 123, and bit 1 of word 2
        // is bit 129.
        return ((int) ((jArr[0] ^ (jArr[1] >>> 59)) ^ (jArr[2] >>> 1))) & 1;
    }

    /**
     * Keeps the array as given without copying, so callers must not change it afterwards.
     */
    public Sect131FieldElement(long[] jArr) {
        super(13);
        this.coefficients = jArr;
    }
}

/*
 * Implements arithmetic on elements of a 193-bit binary field held as four 64-bit words in
 * polynomial basis. Most products and squares are built by Sect193Field into eight-word unreduced
 * arrays, which reduceWide folds back to four words. Each operation allocates fresh arrays and
 * wraps them in a new element, leaving the operands unchanged. Operations taking another element
 * cast it to F193FieldElement, so mixing in a different field type throws ClassCastException. The
 * compound forms XOR their unreduced products together and reduce once at the end.
 */
package app.sdk;

import java.math.BigInteger;

/**
 * Element of a 193-bit binary field in polynomial basis, stored as four 64-bit words. Addition is
 * XOR.
 */
public final class F193FieldElement extends BinaryFieldElement {
    /**
     * Public and mutable, and the long[] constructor keeps the caller's array, so this array may
     * be shared with other code.
     */
    public final long[] words;

    public F193FieldElement(BigInteger value) {
        super(13);
        // Rejects null, negative values and values wider than 193 bits.
        if (value == null || value.signum() < 0 || value.bitLength() > 193) {
            throw new IllegalArgumentException("x value invalid for SecT193FieldElement");
        }
        // Runs only after the check, so the conversion always receives a value of at most 193
        // bits.
        this.words = ActivityInjectionHelper.fromBigInteger(193, value);
    }

    @Override
    public final int getBitSize() {
        // 193 bits take four 64-bit words (256 bits), so words[3] holds one coefficient bit for a
        // value that passed the range check.
        return 193;
    }

    @Override
    public final FieldElement inverse() {
        long[] result = new long[4];
        long[] words = this.words;
        // Zero has no inverse.
        if (Interpolation.isZeroWords(words)) {
            throw new IllegalStateException();
        }
        // Computes x^(2^193-2). acc starts as x^2 = x^(2(2^1-1)), and each square-then-multiply
        // step doubles the run of ones: 1,2,3,6,12,24,48,96 to 192. The last step yields
        // x^(2(2^192-1)).
        long[] acc = new long[4];
        long[] tmp = new long[4];
        long[] wide = new long[8];
        // x^2 comes from one wide square plus reduction, giving acc = x^2 before the doubling
        // chain starts.
        Sect193Field.squareWide(words, wide);
        Sect193Field.reduceWide(wide, acc);
        Sect193Field.squareRepeated(1, acc, tmp);
        Sect193Field.multiplyField(acc, tmp, acc);
        // Squares tmp (x^4), not acc: after the previous line acc = x^6, this gives tmp = x^8, and
        // the next multiply makes acc = x^14 = x^(2(2^3-1)).
        Sect193Field.squareRepeated(1, tmp, tmp);
        Sect193Field.multiplyField(acc, tmp, acc);
        Sect193Field.squareRepeated(3, acc, tmp);
        Sect193Field.multiplyField(acc, tmp, acc);
        Sect193Field.squareRepeated(6, acc, tmp);
        Sect193Field.multiplyField(acc, tmp, acc);
        Sect193Field.squareRepeated(12, acc, tmp);
        Sect193Field.multiplyField(acc, tmp, acc);
        Sect193Field.squareRepeated(24, acc, tmp);
        Sect193Field.multiplyField(acc, tmp, acc);
        Sect193Field.squareRepeated(48, acc, tmp);
        Sect193Field.multiplyField(acc, tmp, acc);
        Sect193Field.squareRepeated(96, acc, tmp);
        // The last product goes to a separate array so acc is not both input and output;
        // x^(2^193-2) is x^-1 because nonzero elements satisfy x^(2^193-1) = 1.
        Sect193Field.multiplyField(acc, tmp, result);
        return new F193FieldElement(result);
    }

    @Override
    public final boolean isOne() {
        return Interpolation.isOneWords(this.words);
    }

    @Override
    public final boolean isZero() {
        return Interpolation.isZeroWords(this.words);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        long[] result = new long[4];
        // A zero factor needs no special case; the product is just reduced to four words.
        Sect193Field.multiplyField(this.words, ((F193FieldElement) other).words, result);
        return new F193FieldElement(result);
    }

    @Override
    public final FieldElement multiplyAdd(FieldElement b, FieldElement x, FieldElement y) {
        // Returns this*b + x*y, summing both unreduced products and reducing only once.
        return this.multiplyAddRaw(b, x, y);
    }

    @Override
    public final FieldElement multiplyAddRaw(FieldElement b, FieldElement x, FieldElement y) {
        long[] bWords = ((F193FieldElement) b).words;
        long[] xWords = ((F193FieldElement) x).words;
        long[] yWords = ((F193FieldElement) y).words;
        long[] sum = new long[8];
        long[] own = this.words;
        long[] product = new long[8];
        // Reduction modulo the field polynomial is linear, so XORing the two eight-word products
        // first and reducing once gives the same value as reducing each product separately.
        Sect193Field.multiplyWide(own, bWords, product);
        // sum starts at zero, so this first XOR just copies the product in.
        Sect193Field.xorWide(sum, product, sum);
        long[] product2 = new long[8];
        Sect193Field.multiplyWide(xWords, yWords, product2);
        Sect193Field.xorWide(sum, product2, sum);
        long[] result = new long[4];
        Sect193Field.reduceWide(sum, result);
        return new F193FieldElement(result);
    }

    @Override
    public final FieldElement sqrt() {
        // Squaring 193 times maps any element back to itself, so 192 squarings give the element
        // whose square is this one.
        return this.squareTimes(192);
    }

    @Override
    public final FieldElement doubleValue() {
        long[] words = this.words;
        long u0 = BitShuffle.toUnsignedLong(words[0]);
        long u1 = BitShuffle.toUnsignedLong(words[1]);
        // Regroups 32-bit halves of the first two words into one word; the output below is built
        // only from shifts and XORs of such halves, without a Sect193Field call.
        long odd0 = u0 >>> 32 | u1 & ~0xffffffffL;
        long u2 = BitShuffle.toUnsignedLong(words[2]);
        long even1 = 0xffffffffL & u2 ^ words[3] << 32;
        long odd1 = u2 >>> 32;
        // The fourth output word gets a single bit, shifted down from bit 63 of u2.
        long[] result = new long[]{(u0 & 0xffffffffL | u1 << 32) ^ odd0 << 8, even1 ^ odd1 << 8 ^ odd0 >>> 56 ^ odd0 << 33, odd0 >>> 31 ^ odd1 << 33,
                u2 >>> 63};
        return new F193FieldElement(result);
    }

    @Override
    public final FieldElement square() {
        long[] result = new long[4];
        long[] words = this.words;
        long[] wide = new long[8];
        // The wide square is reduced at once, as in inverse and halfTrace.
        Sect193Field.squareWide(words, wide);
        Sect193Field.reduceWide(wide, result);
        return new F193FieldElement(result);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof F193FieldElement)) {
            return false;
        } else {
            F193FieldElement other = (F193FieldElement) o;
            // Compares the word arrays only, matching hashCode, which also reads only the words.
            return Interpolation.equalsWords(this.words, other.words);
        }
    }

    /**
     * Returns this^2 + x*y; subtraction equals addition in characteristic 2.
     */
    @Override
    public final FieldElement squareSubtractProduct(FieldElement x, FieldElement y) {
        long[] xWords = ((F193FieldElement) x).words;
        long[] yWords = ((F193FieldElement) y).words;
        long[] sum = new long[8];
        long[] squared = new long[8];
        // The square stays unreduced so it can be XORed with the wide product and reduced just
        // once.
        Sect193Field.squareWide(this.words, squared);
        Sect193Field.xorWide(sum, squared, sum);
        long[] product = new long[8];
        Sect193Field.multiplyWide(xWords, yWords, product);
        Sect193Field.xorWide(sum, product, sum);
        long[] result = new long[4];
        Sect193Field.reduceWide(sum, result);
        return new F193FieldElement(result);
    }

    @Override
    public final FieldElement squareTimes(int times) {
        // A count below 1 returns this element itself.
        if (times < 1) {
            return this;
        } else {
            long[] result = new long[4];
            // For example times = 192 computes sqrt; times = 0 or a negative count took the branch
            // above.
            Sect193Field.squareRepeated(times, this.words, result);
            return new F193FieldElement(result);
        }
    }

    @Override
    public final int hashCode() {
        // Derived only from the words, so equal elements hash equally.
        return ArrayCopier.hashLongs(this.words, 4) ^ 0x1d731f;
    }

    @Override
    public final boolean isOdd() {
        // Reads only the lowest bit, the constant-term coefficient.
        return (this.words[0] & 1L) != 0L;
    }

    @Override
    public final FieldElement add(FieldElement other) {
        long[] otherWords = ((F193FieldElement) other).words;
        long[] words = this.words;
        // Word-wise XOR cannot raise the degree, so no reduction is needed.
        long[] result = new long[]{words[0] ^ otherWords[0], words[1] ^ otherWords[1], words[2] ^ otherWords[2], words[3] ^ otherWords[3]};
        return new F193FieldElement(result);
    }

    @Override
    public final FieldElement negate() {
        long[] words = this.words;
        // In characteristic 2 the negation equals the element itself; the words are copied so the
        // result does not share this element's array.
        long[] result = new long[]{words[0], words[1], words[2], words[3]};
        return new F193FieldElement(result);
    }

    @Override
    public final BigInteger toBigInteger() {
        return Interpolation.toBigIntegerWords(this.words);
    }

    @Override
    public final FieldElement halfTrace() {
        long[] result = new long[4];
        long[] wide = new long[8];
        long[] words = this.words;
        // result starts as x, the j = 0 term of the sum.
        Interpolation.copyWords(words, result);

        // Runs 96 times (i = 1, 3, ..., 191), each time squaring twice and adding the input,
        // giving the sum of x^(4^j) for j = 0..96.
        for (int i = 1; i < 193; i += 2) {
            Sect193Field.squareWide(result, wide);
            Sect193Field.reduceWide(wide, result);
            Sect193Field.squareWide(result, wide);
            Sect193Field.reduceWide(wide, result);
            // The input is added after each pair of squarings, so after k rounds result = x + x^4
            // + ... + x^(4^k).
            result[0] ^= words[0];
            result[1] ^= words[1];
            result[2] ^= words[2];
            result[3] ^= words[3];
        }

        return new F193FieldElement(result);
    }

    @Override
    public final boolean isPolynomialBasis() {
        return true;
    }

    @Override
    public final int trace() {
        // Only the constant-term bit of words[0] is read; no other word affects the result.
        return (int) this.words[0] & 1;
    }

    /**
     * Throws through inverse when other is zero.
     */
    @Override
    public final FieldElement divide(FieldElement other) {
        // One inversion and one multiplication; a zero divisor throws IllegalStateException from
        // inverse.
        return this.multiply(other.inverse());
    }

    /**
     * Stores the array as given, without copying or checking length or range. Writes to the array
     * later change this element.
     */
    public F193FieldElement(long[] words) {
        super(13);
        this.words = words;
    }
}

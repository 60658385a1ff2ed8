/*
 * Represents an element of a prime field as eight 32-bit int limbs and does field arithmetic by
 * delegating limb operations to helper classes. Results are reduced against the primeLimbs table.
 * Each arithmetic method allocates a fresh eight-limb array and wraps it in a new element, leaving
 * the receiver's limbs untouched. The BigInteger prime is built once from the same limb table and
 * serves for range checks, bit size and hashing.
 */
package app.sdk;

import java.math.BigInteger;

public final class Curve25519FieldElement extends ResizableBase {
    /**
     * Valid elements satisfy 0 <= value < prime; the BigInteger constructor enforces this, and
     * getBitSize reports its bit length.
     */
    public static final BigInteger prime;
    /**
     * Eight-limb constant that sqrt multiplies into its first candidate when that candidate's
     * square does not equal the input.
     */
    public static final int[] sqrtMinusOne;
    /**
     * Eight limbs for elements built by the other constructors; left null by the int constructor.
     */
    public int[] limbs;

    static {
        prime = FlowRunner.toBigInteger(SerializationExceptions.primeLimbs);
        sqrtMinusOne = new int[]{
            0x4A0EA0B0, 0xC4EE1B27, 0xAD2FE478, 0x2F431806,
            0x3DFBD7A7, 0x2B4D0099, 0x4FC1DF0B, 0x2B832480
        };
    }

    /**
     * Stores the given array itself, without copying or range checking, so later writes to that
     * array show through this element.
     */
    public Curve25519FieldElement(int[] limbs) {
        super(13);
        this.limbs = limbs;
    }

    /**
     * Passes i to the base class in place of 13 and leaves limbs null.
     */
    public Curve25519FieldElement(int i) {
        super(i);
    }

    public Curve25519FieldElement(BigInteger bigInteger) {
        super(13);
        // Rejects null, negative values and anything at or above prime, so only 0 through prime -
        // 1 get past this check.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(prime) >= 0) {
            throw new IllegalArgumentException("x value invalid for Curve25519FieldElement");
        }
        int[] k = FlowRunner.fromBigInteger(bigInteger);
        // Subtracts the prime in place while the limbs are at or above it, leaving a value below
        // the prime.
        while (FlowRunner.isGreaterOrEqual(k, SerializationExceptions.primeLimbs)) {
            FlowRunner.subtractFrom(SerializationExceptions.primeLimbs, k);
        }
        limbs = k;
    }

    @Override
    public int getBitSize() {
        return prime.bitLength();
    }

    @Override
    public FieldElement inverse() {
        int[] f = new int[8];
        int[] limbs = this.limbs;
        // Writes the inverse modulo the prime limbs into the fresh array f.
        ThrowableHelper.modInverse(SerializationExceptions.primeLimbs, limbs, f);
        return new Curve25519FieldElement(f);
    }

    @Override
    public boolean isOne() {
        return FlowRunner.isOne(limbs);
    }

    @Override
    public boolean isZero() {
        return FlowRunner.isZero(limbs);
    }

    @Override
    public FieldElement multiply(FieldElement fieldElement) {
        int[] result = new int[8];
        int[] other = ((Curve25519FieldElement) fieldElement).limbs;
        SerializationExceptions.mulMod(limbs, other, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement negate() {
        int[] f = new int[8];
        int[] f2 = this.limbs;
        // A nonzero return marks a zero element; computing prime minus prime then gives 0, so
        // negating 0 yields 0 rather than the unreduced prime.
        if (SerializationExceptions.isZero(f2) != 0) {
            FlowRunner.sub(SerializationExceptions.primeLimbs, SerializationExceptions.primeLimbs, f);
        } else {
            FlowRunner.sub(SerializationExceptions.primeLimbs, f2, f);
        }
        return new Curve25519FieldElement(f);
    }

    @Override
    public FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own roots and come back as this same instance.
        if (FlowRunner.isZero(x) || FlowRunner.isOne(x)) {
            return this;
        }
        // The following chain of squarings and multiplications raises x to a fixed power to build
        // a candidate root in x2; n and nneg_d_sq hold intermediate powers and are reused as
        // scratch.
        int[] x2 = new int[8];
        SerializationExceptions.squareMod(x, x2);
        SerializationExceptions.mulMod(x2, x, x2);
        SerializationExceptions.squareMod(x2, x2);
        SerializationExceptions.mulMod(x2, x, x2);
        int[] n = new int[8];
        SerializationExceptions.squareMod(x2, n);
        SerializationExceptions.mulMod(n, x, n);
        int[] nneg_d_sq = new int[8];
        SerializationExceptions.squareModRepeat(n, nneg_d_sq, 3);
        SerializationExceptions.mulMod(nneg_d_sq, x2, nneg_d_sq);
        SerializationExceptions.squareModRepeat(nneg_d_sq, x2, 4);
        SerializationExceptions.mulMod(x2, n, x2);
        SerializationExceptions.squareModRepeat(x2, nneg_d_sq, 4);
        SerializationExceptions.mulMod(nneg_d_sq, n, nneg_d_sq);
        SerializationExceptions.squareModRepeat(nneg_d_sq, n, 15);
        SerializationExceptions.mulMod(n, nneg_d_sq, n);
        SerializationExceptions.squareModRepeat(n, nneg_d_sq, 30);
        SerializationExceptions.mulMod(nneg_d_sq, n, nneg_d_sq);
        SerializationExceptions.squareModRepeat(nneg_d_sq, n, 60);
        SerializationExceptions.mulMod(n, nneg_d_sq, n);
        SerializationExceptions.squareModRepeat(n, nneg_d_sq, 11);
        SerializationExceptions.mulMod(nneg_d_sq, x2, nneg_d_sq);
        SerializationExceptions.squareModRepeat(nneg_d_sq, x2, 120);
        SerializationExceptions.mulMod(x2, n, x2);
        SerializationExceptions.squareMod(x2, x2);
        // The candidate's square goes into n, so it can be checked against x.
        SerializationExceptions.squareMod(x2, n);
        // A candidate whose square equals x is returned as the root.
        if (FlowRunner.areEqual(x, n)) {
            return new Curve25519FieldElement(x2);
        }
        // The candidate is scaled by sqrtMinusOne and checked again; null means neither candidate
        // squares to x.
        SerializationExceptions.mulMod(x2, sqrtMinusOne, x2);
        SerializationExceptions.squareMod(x2, n);
        if (FlowRunner.areEqual(x, n)) {
            return new Curve25519FieldElement(x2);
        }
        return null;
    }

    @Override
    public FieldElement square() {
        int[] result = new int[8];
        SerializationExceptions.squareMod(limbs, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Curve25519FieldElement)) {
            return false;
        }
        Curve25519FieldElement other = (Curve25519FieldElement) obj;
        // Equality compares limbs only; because hashCode mixes in the one shared prime, equal
        // limbs also give equal hashes.
        return FlowRunner.areEqual(limbs, other.limbs);
    }

    @Override
    public FieldElement subtract(FieldElement fieldElement) {
        int[] result = new int[8];
        int[] other = ((Curve25519FieldElement) fieldElement).limbs;
        SerializationExceptions.subMod(limbs, other, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public int hashCode() {
        return prime.hashCode() ^ ArrayCopier.hashIntArrayWithSeed(8, limbs);
    }

    @Override
    public boolean isOdd() {
        // An element is odd exactly when the lowest bit of its limb value is 1.
        return FlowRunner.lowestBit(limbs) == 1;
    }

    @Override
    public FieldElement add(FieldElement fieldElement) {
        int[] result = new int[8];
        int[] other = ((Curve25519FieldElement) fieldElement).limbs;
        FlowRunner.add(limbs, other, result);
        // The raw sum of two reduced values can reach or exceed the prime, and fixupPrime then
        // brings it back into range.
        if (FlowRunner.isGreaterOrEqual(result, SerializationExceptions.primeLimbs)) {
            SerializationExceptions.fixupPrime(result);
        }
        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement twice() {
        int[] f = new int[8];
        // Shifting every limb up one bit across the eight words doubles the value; the same single
        // reduction as add follows.
        ActivityInjectionHelper.shiftUpBit(limbs, f, 8);
        if (FlowRunner.isGreaterOrEqual(f, SerializationExceptions.primeLimbs)) {
            SerializationExceptions.fixupPrime(f);
        }
        return new Curve25519FieldElement(f);
    }

    @Override
    public BigInteger toBigInteger() {
        return FlowRunner.toBigInteger(limbs);
    }

    @Override
    public FieldElement divide(FieldElement fieldElement) {
        int[] inverse = new int[8];
        int[] other = ((Curve25519FieldElement) fieldElement).limbs;
        // Divides by computing the divisor's inverse and multiplying it by this element, reusing
        // the inverse array as the output.
        ThrowableHelper.modInverse(SerializationExceptions.primeLimbs, other, inverse);
        SerializationExceptions.mulMod(inverse, limbs, inverse);
        return new Curve25519FieldElement(inverse);
    }
}

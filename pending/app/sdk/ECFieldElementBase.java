/*
 * Shared operations for elements of a binary field of bit size m: subtraction as addition, the
 * trace and, for odd m, the half-trace. Both sums are built by a square-and-add chain that walks
 * the bits of a count from the top down. Each pass doubles the number of terms and adds one more
 * when the bit is set, so the loop runs once per bit rather than once per term.
 */
package app.sdk;

public abstract class ECFieldElementBase extends FieldElement34 {
    // In a binary field subtraction is the same as addition.
    @Override
    public FieldElement34 subtract(FieldElement34 fieldElement34) {
        return add(fieldElement34);
    }

    public FieldElement34 halfTrace() {
        int fieldSize = getBitSize();
        if ((fieldSize & 1) == 0) {
            throw new IllegalStateException("Half-trace only defined for odd m");
        }
        FieldElement34 fieldElement34 = this;
        // Half-trace sums x^(4^k) for k from 0 to (m-1)/2, which is (m+1)/2 terms. For m=5, i is 3
        // (binary 11). One pass builds x^4+x, and the set low bit adds another round to reach
        // x^16+x^4+x.
        int i = fieldSize + 1 >>> 1;
        int numberOfTrailingZeros = 31 - Integer.numberOfLeadingZeros(i);
        int i10 = 1;
        while (numberOfTrailingZeros > 0) {
            fieldElement34 = fieldElement34.squarePow(i10 << 1).add(fieldElement34);
            i10 = i >>> --numberOfTrailingZeros;
            if ((i10 & 1) != 0) {
                fieldElement34 = fieldElement34.squarePow(2).add(this);
            }
        }
        return fieldElement34;
    }

    public boolean isPolynomialBasis() {
        return this instanceof PolynomialBasisElement;
    }

    public int trace() {
        FieldElement34 fieldElement34 = this;
        int fieldSize = getBitSize();
        // For m=5 (binary 101) the loop starts at bit 2. x becomes x^2+x, then x^8+x^4+x^2+x, and
        // the set low bit gives x^16+x^8+x^4+x^2+x, which is the full trace.
        int numberOfTrailingZeros = 31 - Integer.numberOfLeadingZeros(fieldSize);
        int i = 1;
        while (numberOfTrailingZeros > 0) {
            fieldElement34 = fieldElement34.squarePow(i).add(fieldElement34);
            i = fieldSize >>> --numberOfTrailingZeros;
            if ((i & 1) != 0) {
                fieldElement34 = fieldElement34.square().add(this);
            }
        }
        // A trace always lies in the prime subfield, so any result other than zero or one means
        // the arithmetic went wrong.
        if (fieldElement34.isZero()) {
            return 0;
        }
        if (fieldElement34.isOne()) {
            return 1;
        }
        throw new IllegalStateException("Internal error in trace calculation");
    }

    public ECFieldElementBase(int i) {
        super(i);
    }
}

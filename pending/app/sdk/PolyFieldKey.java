/*
 * Describes a field by a characteristic value and an exponent polynomial, with value equality over
 * both parts.
 */
package app.sdk;

import java.math.BigInteger;

public final class PolyFieldKey implements FieldDescriptor {
    public final BigIntegerValue field;
    public final ExponentPolynomial polynomial;

    public PolyFieldKey(BigIntegerValue finiteField, ExponentPolynomial polynomial) {
        field = finiteField;
        this.polynomial = polynomial;
    }

    /**
     * The dimension is the last entry of the exponents array: exponents {0, 1, 8} give 8. An empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final int getDimension() {
        // Throws NullPointerException when field is null, before the polynomial is read.
        field.getClass();

        int[] num = polynomial.exponents;

        return num[num.length - 1];
    }

    @Override
    public final BigInteger getCharacteristic() {
        return field.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolyFieldKey)) {
            return false;
        }
        PolyFieldKey pos = (PolyFieldKey) other;
        BigIntegerValue finiteField = pos.field;
        return field.equals(finiteField) && polynomial.equals(pos.polynomial);
    }

    @Override
    public final int hashCode() {
        // XORs the exponent-array hash, rotated left by 16 bits, with the characteristic's hash,
        // so two equal part hashes do not simply cancel to zero.
        return Integer.rotateLeft(ArrayCopier.hashInts(polynomial.exponents), 16) ^ field.value.hashCode();
    }
}

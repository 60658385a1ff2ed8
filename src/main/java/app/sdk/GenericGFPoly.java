/*
 * Represents a polynomial over a GenericGF field as coefficients ordered from the highest degree
 * down. Leading zeros are removed, so coefficients[0] is nonzero except for the zero polynomial
 * {0}. Addition and subtraction are the same XOR of aligned coefficients. toString prints each
 * nonzero term as a power of a, taken from the field's log table, times a power of x.
 */
package app.sdk;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GenericGF field;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array has no degree, so it is refused.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Leading zeros are stripped, e.g. {0,0,5,1} becomes {5,1}, and an all-zero input
        // collapses to {0}; input without a leading zero keeps the caller's array itself, not a
        // copy.
        if (length > 1 && coefficients[0] == 0) {
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            this.coefficients = new int[length - i];
            System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
            return;
        }
        this.coefficients = coefficients;
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A leading zero means the zero polynomial, so the other operand is returned as it is.
        if (this.coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = other.coefficients;
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sumDiff = new int[larger.length];
        int length = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, length);
        // The low-order ends are aligned, e.g. {1,0,3} and {2,3} give an offset of 1 and {1, 0^2,
        // 3^3} = {1,2,0}. The constructor then strips cancelled leading terms, so {1,2} plus {1,3}
        // ends as {1}.
        for (int i = length; i < larger.length; i++) {
            sumDiff[i] = smaller[i - length] ^ larger[i];
        }
        return new GenericGFPoly(this.field, sumDiff);
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        int absCoefficient;
        StringBuilder sb = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int[] coeffs = this.coefficients;
            // The index counts back from the end because the coefficients run from the highest
            // degree down.
            int coefficient = coeffs[(coeffs.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    absCoefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                    absCoefficient = coefficient;
                } else {
                    absCoefficient = coefficient;
                }
                // A coefficient of 1 is left out except on the constant term, e.g. coefficient 1
                // at degree 2 prints just x^2.
                if (degree == 0 || absCoefficient != 1) {
                    if (absCoefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int log = this.field.logTable[absCoefficient];
                    if (log == 0) {
                        sb.append('1');
                    } else if (log == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(log);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}

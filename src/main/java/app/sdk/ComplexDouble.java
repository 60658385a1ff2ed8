/*
 * Mutable pair of real and imaginary doubles with value equality.
 */
package app.sdk;

public final class ComplexDouble {
    public double _real;
    public double _imaginary;

    public ComplexDouble(double _real, double _imaginary) {
        this._real = _real;
        this._imaginary = _imaginary;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble complexDouble = (ComplexDouble) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode. Because the fields are mutable, changing one alters the hash of
        // an object already stored in a hash set.
        if (Double.compare(this._real, complexDouble._real) != 0) {
            return false;
        }
        return Double.compare(this._imaginary, complexDouble._imaginary) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this._imaginary) + (Double.hashCode(this._real) * 31);
    }

    public final String toString() {
        return "ComplexDouble(_real=" + this._real + ", _imaginary=" + this._imaginary + ')';
    }
}

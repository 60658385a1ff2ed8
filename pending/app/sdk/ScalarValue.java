/*
 * Wraps one non-null Boolean, Number or String as a tree element and defines value equality across
 * numeric types. Each constructor rejects null through Objects.requireNonNull. equals and hashCode
 * both branch on isIntegral and asNumber: two integral numbers compare as longs, other number
 * pairs compare as doubles, and everything else compares through the wrapped object's own equals.
 */
package app.sdk;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class ScalarValue extends TreeElement {

    public final Serializable value;

    public ScalarValue(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    public ScalarValue(Number number) {
        value = Objects.requireNonNull(number);
    }

    public ScalarValue(String string) {
        value = Objects.requireNonNull(string);
    }

    /**
     * BigInteger, Long, Integer, Short and Byte count as integral; Double, Float, other Number
     * types, strings and booleans do not.
     */
    public static boolean isIntegral(ScalarValue obj) {
        Serializable serializable = obj.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
        }
        return false;
    }

    /**
     * A String value is wrapped in a StringBackedNumber, and a Boolean would fail the Number cast,
     * so equals and hashCode call this only after confirming the value is a number.
     */
    public final Number asNumber() {
        Serializable serializable = value;
        return serializable instanceof String ? new StringBackedNumber((String) serializable) : (Number) serializable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScalarValue.class != obj.getClass()) {
            return false;
        }
        ScalarValue scalarValue = (ScalarValue) obj;
        Serializable serializable = this.value;
        Serializable serializable2 = scalarValue.value;
        boolean z = true;
        if (serializable == null) {
            return serializable2 == null;
        } else if (!isIntegral(this) || !isIntegral(scalarValue)) {
            if (!(serializable instanceof Number) || !(serializable2 instanceof Number)) {
                return serializable.equals(serializable2);
            }
            double doubleValue = asNumber().doubleValue();
            double doubleValue2 = scalarValue.asNumber().doubleValue();
            // NaN != NaN is true, so this extra check lets two NaN values count as equal.
            if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
                z = false;
            }
            return z;
        } else {
            // Both integral: Integer 5 and Long 5 both give longValue 5 and are equal.
            if (asNumber().longValue() != scalarValue.asNumber().longValue()) {
                z = false;
            }
            return z;
        }
    }

    /**
     * Hashing follows the same three branches as equals, so values that are equal hash the same:
     * Integer 5, Long 5 and Double 5.0 all give the same folded double bits.
     */
    @Override
    public final int hashCode() {
        Serializable serializable = value;
        if (serializable == null) {
            return 31;
        }
        if (isIntegral(this)) {
            long longValue = Double.doubleToLongBits((double) asNumber().longValue());
            return (int) (longValue ^ (longValue >>> 32));
        } else if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        } else {
            // Adding 0.0 turns -0.0 into 0.0, so the two zeros that equals treats as equal also
            // hash alike.
            long doubleToLongBits = Double.doubleToLongBits(asNumber().doubleValue() + 0.0);
            return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        }
    }
}

/*
 * Numeric token element that parses its text lazily. NaN in value means not yet parsed, and the
 * first getFloatValue or getIntValue call with non-empty chars parses the token text and caches
 * the result. Equality compares the parsed floats and treats two NaNs as equal.
 */
package app.sdk;

public final class FloatValue3 extends TextElement {
    public float value;

    @Override
    public float getFloatValue() {
        if (Float.isNaN(value) && chars != null && chars.length >= 1) {
            value = Float.parseFloat(getTokenText());
        }
        return value;
    }

    @Override
    public int getIntValue() {
        if (Float.isNaN(value) && chars != null && chars.length >= 1) {
            // Integer text is stored as a float, so a later getFloatValue returns the cached value
            // without parsing again.
            value = Integer.parseInt(getTokenText());
        }
        return (int) value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(obj instanceof FloatValue3) {
            float floatValue = this.getFloatValue();
            float getFloatValue2 = ((FloatValue3) obj).getFloatValue();
            if(!Float.isNaN(floatValue) || !Float.isNaN(getFloatValue2)) {
                if(floatValue != getFloatValue2) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode()*31;
        int value = this.value != 0 ? Float.floatToIntBits(this.value) : 0;
        return hashCode + value;
    }

    public FloatValue3(float value) {
        super(null);
        this.value = value;
    }
}

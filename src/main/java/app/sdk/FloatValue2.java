/*
 * Mutable float box whose toString shows only the value.
 */
package app.sdk;

import java.io.Serializable;

public final class FloatValue2 implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

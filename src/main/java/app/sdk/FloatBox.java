/*
 * Mutable holder for a single nullable Float, initially null.
 */
package app.sdk;

public final class FloatBox {

    public Float value;

}

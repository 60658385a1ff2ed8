/*
 * Abstract ValueBase subtype that adds only a zero DEFAULT_VALUE constant.
 */
package app.sdk;

public abstract class BaseDefaults extends ValueBase {
    public static final int DEFAULT_VALUE = 0;
}

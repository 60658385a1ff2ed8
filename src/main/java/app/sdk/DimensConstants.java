/*
 * Holds a single shared float constant, DEFAULT_SIZE, set to 4.
 */
package app.sdk;

public abstract class DimensConstants {
    public static final float DEFAULT_SIZE = 4;
}

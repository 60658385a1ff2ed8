/*
 * BaseHolder subclass with one mutable static field for a shared instance.
 */
package app.sdk;

public final class SharedInstanceHolder extends BaseHolder {
    public static SharedInstanceHolder instance;
}

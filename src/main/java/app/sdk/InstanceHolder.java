/*
 * Holds one mutable static slot for an instance, which starts out null.
 */
package app.sdk;

public final class InstanceHolder {
    public static InstanceHolder instance;
}

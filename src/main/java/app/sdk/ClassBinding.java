/*
 * Mutable holder pairing a target Class with an IntBox handler; both fields start null.
 */
package app.sdk;

public final class ClassBinding {
    public Class targetClass;
    public IntBox handler;
}

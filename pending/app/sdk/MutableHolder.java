/*
 * Mutable box for one MutableRef, which starts as null.
 */
package app.sdk;

public class MutableHolder {
    public MutableRef value = null;
}

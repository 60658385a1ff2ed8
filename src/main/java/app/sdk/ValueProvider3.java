/*
 * A single-method source whose get returns a value of any type.
 */
package app.sdk;

public interface ValueProvider3 {
    Object get();
}

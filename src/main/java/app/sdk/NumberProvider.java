/*
 * Contract for a type that reports a single int value.
 */
package app.sdk;

public interface NumberProvider {
    int getNumber();
}

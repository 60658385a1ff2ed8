/*
 * Interface for anything that supplies a single value on request, typed as Object.
 */
package app.sdk;

public interface ValueProvider5 {
    Object getValue();
}

/*
 * Supplies a single float value on demand, taking no arguments.
 */
package app.sdk;

public interface FloatProvider {
    float value();
}

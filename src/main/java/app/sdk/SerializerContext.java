/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.sdk;

public interface SerializerContext {
}

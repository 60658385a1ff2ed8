/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package app.sdk;

public interface OptionalTag {
}

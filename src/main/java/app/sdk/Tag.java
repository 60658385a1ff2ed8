/*
 * Memberless interface; implementing it adds a type but no behaviour.
 */
package app.sdk;

public interface Tag {
}

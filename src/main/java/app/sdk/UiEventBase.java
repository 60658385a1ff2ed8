/*
 * Empty abstract base type with no members of its own.
 */
package app.sdk;

public abstract class UiEventBase {
}

/*
 * Abstract subclass of SavedStateBase that adds no members of its own.
 */
package app.sdk;

public abstract class BaseHolder2 extends SavedStateBase {
}

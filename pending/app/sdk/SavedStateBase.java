/*
 * Abstract subclass of StateBase that adds no members of its own.
 */
package app.sdk;

public abstract class SavedStateBase extends StateBase {
}

/*
 * An abstract class with no members; it cannot be instantiated directly, only through subclasses.
 */
package app.sdk;

public abstract class SealedBase {
}

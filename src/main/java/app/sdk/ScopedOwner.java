/*
 * Interface that adds no methods to ValueProvider2, so implementers need only that interface's
 * members.
 */
package app.sdk;

public interface ScopedOwner extends ValueProvider2 {
}

/*
 * Empty abstract class with no members that serves only as a common supertype.
 */
package app.sdk;

public abstract class BaseContract {
}

/*
 * Empty final class in this package, with no fields or methods.
 */
package app.sdk;

public final class EmptyHolder6 {
}

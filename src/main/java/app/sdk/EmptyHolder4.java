/*
 * Declares an empty final class with no members or behavior.
 */
package app.sdk;

public final class EmptyHolder4 {
}

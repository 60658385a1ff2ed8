/*
 * Declares a final class with no fields or methods.
 */
package app.sdk;

public final class EmptyDependency {}

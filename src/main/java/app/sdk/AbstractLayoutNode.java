/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.sdk;

public abstract class AbstractLayoutNode {}

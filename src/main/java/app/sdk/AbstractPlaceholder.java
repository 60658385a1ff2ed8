/*
 * Declares an abstract class with no members or behaviour.
 */
package app.sdk;

public abstract class AbstractPlaceholder {}

/*
 * Empty abstract base with no members; subclasses supply everything.
 */
package app.sdk;

public abstract class BaseSpec {}

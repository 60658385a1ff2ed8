/*
 * Abstract base with no members, usable only as a supertype.
 */
package app.sdk;

public abstract class ResultBase {}

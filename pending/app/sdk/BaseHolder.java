/*
 * Abstract subclass of Subject that adds no members of its own.
 */
package app.sdk;

public abstract class BaseHolder extends Subject {}

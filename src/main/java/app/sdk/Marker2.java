/*
 * Empty abstract class that declares nothing to implement or call.
 */
package app.sdk;

public abstract class Marker2 {}

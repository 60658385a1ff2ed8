/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package app.sdk;

public abstract interface Marker24 {}

/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package app.sdk;

public interface Marker26 {}

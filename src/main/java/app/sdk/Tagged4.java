/*
 * An empty interface declaring no methods or constants.
 */
package app.sdk;

public interface Tagged4 {
 }

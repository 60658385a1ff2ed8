/*
 * Declares no methods, so implementing it imposes no obligations on a class.
 */
package app.sdk;

public interface MarkerInterface4 {}

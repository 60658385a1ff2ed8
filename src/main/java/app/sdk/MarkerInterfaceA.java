/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package app.sdk;

public interface MarkerInterfaceA {}

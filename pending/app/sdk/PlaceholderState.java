/*
 * A StateBase subtype that adds no fields or methods of its own.
 */
package app.sdk;

public final class PlaceholderState extends StateBase {}

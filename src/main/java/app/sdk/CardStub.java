/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.sdk;

public final class CardStub {}

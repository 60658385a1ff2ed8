/*
 * Final class with no fields, methods or constructors of its own.
 */
package app.sdk;

public final class Placeholder3 {
}

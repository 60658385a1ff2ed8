/*
 * Empty abstract base class with no fields or methods of its own.
 */
package app.sdk;

public abstract class TokenBase {
}

/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.sdk;

public abstract class AbstractBase {
}

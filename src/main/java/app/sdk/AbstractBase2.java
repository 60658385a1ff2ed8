/*
 * Empty abstract base class; subclasses inherit no fields or methods from it.
 */
package app.sdk;

public abstract class AbstractBase2 {
}

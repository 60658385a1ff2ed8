/*
 * Abstract base class that declares no fields or methods.
 */
package app.sdk;

public abstract class BaseHolder3 {
}

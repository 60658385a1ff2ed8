/*
 * Abstract class with no members that marks its subclasses as BaseMarker.
 */
package app.sdk;

public abstract class BaseTask implements BaseMarker {
}

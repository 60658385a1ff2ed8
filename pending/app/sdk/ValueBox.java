/*
 * Mutable holder that pairs a value with one observer and does no notifying itself.
 */
package app.sdk;

public final class ValueBox {

	public Object value;
	public ValueObserver listener;
}

/*
 * Runtime exception whose message is always the same fixed header line, whatever the cause.
 */
package app.sdk;

public final class CompositeException extends RuntimeException {

	private static final long serialVersionUID = 3875212506787802066L;

	@Override
	public final String getMessage() {
		return "Chain of Causes for CompositeException In Order Received =>";
	}
}

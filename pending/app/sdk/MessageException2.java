/*
 * A SerializationFailure whose message also goes through ParamChecks.checkNotNullParameter.
 */
package app.sdk;

public final class MessageException2 extends SerializationFailure {
	public MessageException2(String message) {
		super(message);
		ParamChecks.checkNotNullParameter(message, "message");
	}
}

/*
 * Continuation state for a suspending payment call. invokeSuspend stores the resumed result, sets
 * label's top bit, and re-enters ContentRenderer.render.
 */
package app.sdk;

public final class PaymentContinuation extends vQ {
	public PaymentOwner owner;
	public PaymentSink sink;
	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= -2147483648;
		return ContentRenderer.render(null, this);
	}

	public PaymentContinuation(Continuation2 completion) {
		super(completion);
	}
}

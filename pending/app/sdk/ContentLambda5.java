/*
 * Two-argument callback that captures the arguments of one of two UI calls and replays them when
 * invoked with a composer and a change mask. The constructor chosen fixes variant: 0 sends the
 * captured String to a text button, and 1 sends the captured TextData to a text label. Both share
 * the other captured fields.
 */
package app.sdk;

public final class ContentLambda5 implements Function2 {
	public final boolean selected;
	public final boolean active;
	public final Function0 content;
	public final CoroutineContextElement modifier;

	public final int changedBits;
	public final Object text;
	public final int variant;

	public ContentLambda5(CoroutineContextElement coroutineContextElement, boolean z, String str, boolean z2, Function0 content, int changedBits) {
		this.variant = 0;
		this.modifier = coroutineContextElement;
		this.selected = z;
		this.text = str;
		this.active = z2;
		this.content = content;
		this.changedBits = changedBits;
	}

	public ContentLambda5(CoroutineContextElement coroutineContextElement, boolean z, boolean z2, TextData textData, Function0 content, int changedBits) {
		this.variant = 1;
		this.modifier = coroutineContextElement;
		this.selected = z;
		this.active = z2;
		this.text = textData;
		this.content = content;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Marker18 composer;
		int changed;
		switch (variant) {
			case 0:
				composer = (Marker18) p1;
				((Integer) p2).getClass();
				// Bit 0 of the captured mask is always set before updateChangedFlags derives the
				// flags passed to the target call.
				changed = ErrorKeys.updateChangedFlags(changedBits | 1);
				TextButtons.TextButtonContent(this.modifier, this.selected, (String) this.text, this.active, this.content, composer, changed);
				return Unit.INSTANCE;
			default:
				composer = (Marker18) p1;
				((Integer) p2).getClass();
				changed = ErrorKeys.updateChangedFlags(changedBits | 1);
				TextComponents.TextLabel(modifier, selected, active, (TextData) this.text, this.content, composer, changed);
				return Unit.INSTANCE;
		}
	}
}

/*
 * Two-argument callback that captures the arguments of an icon-style button call and replays them
 * when invoked with a composer. variant, taken from the last constructor argument, picks the
 * target. With 0, state is cast to ButtonStyle and passed to TextIconButton; any other value casts
 * it to ApiCallKt for IconActionButton.
 */
package app.sdk;

public final class StateLambda3 implements Function2 {

	public final Object state;
	public final ColorStyle lambdaContext;
	public final int changedBits;
	public final Function0 content;
	public final CoroutineContextElement modifier;
	public final int flags;
	public final int variant;
	public final boolean enabled;

	public StateLambda3(Function0 function, CoroutineContextElement coroutineContextElement, Object state, boolean z, ColorStyle colorStyle, int i, int i2, int i3) {
		this.variant = i3;
		this.content = function;
		this.modifier = coroutineContextElement;
		this.state = state;
		this.enabled = z;
		this.lambdaContext = colorStyle;
		this.changedBits = i;
		this.flags = i2;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Marker18 composer;
		int i;
		switch (variant) {
			case 0: {
				composer = (Marker18) composerArg;
				((Integer) changedArg).getClass();
				// The captured mask gets bit 0 set and passes through updateChangedFlags, while
				// flags is forwarded unchanged.
				i = ErrorKeys.updateChangedFlags(this.changedBits | 1);
				ButtonStyle btn = (ButtonStyle) this.state;
				boolean enabled = this.enabled;
				ColorStyle lambdaContext = this.lambdaContext;
				Function0 content = this.content;
				CoroutineContextElement modifier = this.modifier;
				int flags = this.flags;
				Assertions.TextIconButton(content, modifier, btn, enabled, lambdaContext, composer, i, flags);
				return Unit.INSTANCE;
			}
			default: {
				composer = (Marker18) composerArg;
				((Integer) changedArg).getClass();
				i = ErrorKeys.updateChangedFlags(this.changedBits | 1);
				// Throws ClassCastException if the constructor was given a state of another type
				// for this variant.
				ApiCallKt ac = (ApiCallKt) this.state;
				boolean enabled = this.enabled;
				ColorStyle lambdaContext = this.lambdaContext;
				Function0 content = this.content;
				CoroutineContextElement modifier = this.modifier;
				int flags = this.flags;
				Assertions.IconActionButton(content, modifier, ac, enabled, lambdaContext, composer, i, flags);
				return Unit.INSTANCE;
			}
		}
	}

}

/*
 * Stores every argument of one ScreenContent.render call so that invoke can repeat it for a
 * Marker18 receiver passed as the first argument. The second argument must be a Number; its value
 * is read and discarded. Both changed-flag words pass through ErrorKeys.adjustFlags before render
 * sees them. The first has bit 1 forced on beforehand and the second is used as stored. The result
 * is always Unit.
 */
package app.sdk;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda extends LambdaBase implements SuspendFunction2 {

    public final CoroutineContextElement host;
    public final SelectionState provider;
    public final Function1 onChange;
    public final boolean enabled;
    public final Map extras;
    public final TextStyle style;
    public final int flags;
    public final boolean visible;
    public final int padding;
    public final int spacing;
    public final Marker16 contentSpec;
    public final TimeSource2 listener;
    public final Function1 onClick;
    /**
     * Two changed-flag words are kept, and each is adjusted separately on every invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ScreenContentLambda(CoroutineContextElement host, SelectionState provider, Function1 onChange, boolean enabled, Map extras, TextStyle style, int flags, boolean visible, int padding, int spacing, Marker16 contentSpec, TimeSource2 listener, Function1 onClick, int changedFlags, int changedFlags2) {
        // The 2 matches the two arguments that invoke takes.
        super(2);
        this.host = host;
        this.provider = provider;
        this.onChange = onChange;
        this.enabled = enabled;
        this.extras = extras;
        this.style = style;
        this.flags = flags;
        this.visible = visible;
        this.padding = padding;
        this.spacing = spacing;
        this.contentSpec = contentSpec;
        this.listener = listener;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Marker18 makes this cast throw.
        Marker18 marker18 = (Marker18) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 before adjustment applies only to the first flag word.
        int updateChangedFlags = ErrorKeys.adjustFlags(this.changedFlags | 1);
        int updateChangedFlags2 = ErrorKeys.adjustFlags(this.changedFlags2);
        Marker16 marker16 = this.contentSpec;
        TimeSource2 timeSourceObj = this.listener;
        // The receiver follows the captured arguments, and the two adjusted flag words come last
        // in that order.
        ScreenContent.render(this.host, this.provider, this.onChange, this.enabled, this.extras, this.style, this.flags, this.visible, this.padding, this.spacing, marker16, timeSourceObj, this.onClick, marker18, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}

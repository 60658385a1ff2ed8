/*
 * Two-argument callable that replays one of two composable calls with arguments captured at
 * construction. The constructor used fixes kind, and invoke switches on it: kind 0 renders an item
 * through Logger.renderItem, and any other kind renders a list section through
 * ListSections.section. Both paths return UnitValue.INSTANCE.
 */
package app.sdk;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ActionLambda2 implements SuspendFunction2 {
    public final int kind;
    public final CoroutineContextElement state;
    /**
     * Typed Serializable so that it can hold either value: a String for kind 0 or an ArrayList for
     * kind 1, cast back to that type in the matching branch.
     */
    public final Serializable text;
    public final boolean enabled;
    public final long seed;
    /**
     * Holds a ColorStyle for kind 0 or a Function1 for kind 1, so both must be FunctionMarker
     * values.
     */
    public final FunctionMarker callback;
    public final int flags;

    public ActionLambda2(CoroutineContextElement coroutineContextElement, ArrayList arrayList, boolean z, long j, Function1 function1, int i) {
        // Kind 1 selects the default branch of invoke, which calls ListSections.section.
        this.kind = 1;
        this.state = coroutineContextElement;
        this.text = arrayList;
        this.enabled = z;
        this.seed = j;
        this.callback = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches set bit 1 on the stored flags before passing them through
                // ErrorKeys.updateFlags, e.g. flags 4 becomes 5.
                int iK0 = ErrorKeys.updateFlags(this.flags | 1);
                ColorStyle colorStyle = (ColorStyle) this.callback;
                Logger.renderItem(this.state, this.enabled, (String) this.text, this.seed, colorStyle, composer, iK0);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iK02 = ErrorKeys.updateFlags(this.flags | 1);
                ArrayList arrayList = (ArrayList) this.text;
                long j = this.seed;
                Function1 function1 = (Function1) this.callback;
                ListSections.section(this.state, arrayList, this.enabled, j, function1, composer2, iK02);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kind 0 selects the branch that casts text to String and callback to ColorStyle for
     * Logger.renderItem.
     */
    public ActionLambda2(CoroutineContextElement coroutineContextElement, boolean z, String str, long j, ColorStyle colorStyle, int i) {
        this.kind = 0;
        this.state = coroutineContextElement;
        this.enabled = z;
        this.text = str;
        this.seed = j;
        this.callback = colorStyle;
        this.flags = i;
    }
}

/*
 * Captures every argument of one ErrorKeys.bind call so that invoke can repeat it for a Marker18
 * receiver. The receiver arrives as the first argument. The second argument is only checked for
 * null and otherwise ignored. The result is always Unit.
 */
package app.sdk;

public final class BoundLambda implements SuspendFunction2 {

    public final RequestGuard requestGuard;
    public final ScopeProvider scopeProvider;
    public final Alignment2 alignment;
    public final String primaryText;
    public final String secondaryText;
    public final Function0 action;
    public final SuspendFunction2 content;
    /**
     * Raw changed-flag bits; they are adjusted on every invoke before bind receives them.
     */
    public final int changedFlags;

    public BoundLambda(RequestGuard requestGuardObj, ScopeProvider scopeProviderObj, Alignment2 alignment2Obj, String str, String str2, Function0 function0Obj, SuspendFunction2 suspendFunction2Obj, int i) {
        this.requestGuard = requestGuardObj;
        this.scopeProvider = scopeProviderObj;
        this.alignment = alignment2Obj;
        this.primaryText = str;
        this.secondaryText = str2;
        this.action = function0Obj;
        this.content = suspendFunction2Obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type makes this cast throw ClassCastException.
        Marker18 marker18 = (Marker18) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before ErrorKeys.adjustFlags runs, so bind always gets the adjusted
        // value with that bit set in its input, never the raw field.
        int updateChangedFlags = ErrorKeys.adjustFlags(this.changedFlags | 1);
        Function0 function0Obj = this.action;
        SuspendFunction2 suspendFunction2Obj = this.content;
        ErrorKeys.bind(this.requestGuard, this.scopeProvider, this.alignment, this.primaryText, this.secondaryText, function0Obj, suspendFunction2Obj, marker18, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

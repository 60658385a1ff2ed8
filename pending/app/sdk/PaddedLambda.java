/*
 * A restart lambda that calls ArrayCopier.PaddedLabel again with the captured text, padding, value
 * and default flags. It ignores its second argument.
 */
package app.sdk;

public final class PaddedLambda implements SuspendFunction2 {
    public final String text;
    public final PaddingSpec padding;
    public final int value;
    public final int changed;
    public final int defaultFlags;

    public PaddedLambda(String text, PaddingSpec padding, int value, int changed, int defaultFlags) {
        this.text = text;
        this.padding = padding;
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        Marker18 marker18 = (Marker18) composer;
        // Sets bit 1 in the captured changed bits before ErrorKeys.updateChangedFlags adjusts them
        // for the new call.
        int flags = ErrorKeys.updateChangedFlags(this.changed | 1);
        int n2 = this.value;
        int n3 = this.defaultFlags;
        PaddingSpec padding = this.padding;
        // The composer passed in is handed straight through, so the label recomposes in the
        // caller's composition.
        ArrayCopier.PaddedLabel(this.text, padding, n2, marker18, flags, n3);
        return Unit.INSTANCE;
    }
}

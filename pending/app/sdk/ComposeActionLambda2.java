/*
 * Composable callback that draws one labeled row through ModalSearchBarKt.renderLabeledRow, using
 * the title, the two long values, the state holder and the default bits captured at construction.
 */
package app.sdk;

public final class ComposeActionLambda2 implements SuspendFunction2 {
    public final String title;
    public final long durationMillis;
    public final ModifierOwner stateHolder;
    public final long intervalMillis;
    public final int changedBits;
    public final int defaultBits;

    public ComposeActionLambda2(String str, long j, ModifierOwner modifierOwner, long j2, int i, int i2) {
        this.title = str;
        this.durationMillis = j;
        this.stateHolder = modifierOwner;
        this.intervalMillis = j2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The Integer argument is only null-checked through getClass; the call uses the stored
        // changedBits with its lowest bit forced on and passed through
        // ErrorKeys.updateChangedBits.
        int updateChangedBits = ErrorKeys.updateChangedBits(this.changedBits | 1);
        ModalSearchBarKt.renderLabeledRow(this.title, this.durationMillis, this.stateHolder, this.intervalMillis, composer, updateChangedBits, this.defaultBits);
        return Unit.INSTANCE;
    }
}

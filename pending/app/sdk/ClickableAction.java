/*
 * Wraps one of three zero-argument actions, chosen by the constructor: set a ToggleTarget's
 * enabled state, call another SuspendFunction0 when $anchor is true, or report a drag condition as
 * a Boolean.
 */
package app.sdk;

public final class ClickableAction extends LambdaBase implements SuspendFunction0 {
    // Selects which of the three actions invoke() performs.
    public final int variant;
    public final boolean $anchor;
    public final Object $receiver;

    public ClickableAction(ToggleTarget target, boolean anchor) {
        super(0);
        this.variant = 0;
        this.$receiver = target;
        this.$anchor = anchor;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((ToggleTarget) this.$receiver).setEnabled(this.$anchor);
                return UnitResult.INSTANCE;
            case 1:
                // The wrapped action runs only when $anchor is true; either way the result is
                // UnitResult.INSTANCE.
                if (this.$anchor) {
                    ((SuspendFunction0) this.$receiver).invoke();
                }
                return UnitResult.INSTANCE;
            default:
                // Returns true when $anchor is set or the drag offset exceeds 0.5; for example, an
                // offset of 0.6 gives true even with $anchor false.
                return this.$anchor || ((DragState) this.$receiver).dragOffset.floatValue() > 0.5f;
        }
    }

    public ClickableAction(SuspendFunction0 action, boolean anchor) {
        super(0);
        this.variant = 1;
        this.$anchor = anchor;
        this.$receiver = (LambdaBase) action;
    }

    public ClickableAction(DragState state, boolean anchor) {
        super(0);
        this.variant = 2;
        this.$anchor = anchor;
        this.$receiver = state;
    }
}

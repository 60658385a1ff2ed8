package app.sdk;

/**
 * Captures the arguments of a text field call so it can be re-run later with the composer and
 * flags it is given.
 */
public final class TextFieldLambda implements SuspendFunction2 {
    public final CoroutineContextElement element;
    public final float fraction;
    public final ModifierOwner leadingOwner;
    public final ModifierOwner trailingOwner;
    public final String label;
    public final SelectionState selectionState;
    public final long cursor;
    public final NoArgFunction onClick;
    public final int flags;

    public TextFieldLambda(CoroutineContextElement element,
                           float fraction,
                           ModifierOwner leadingOwner,
                           ModifierOwner trailingOwner,
                           String label,
                           SelectionState selectionState,
                           long cursor,
                           NoArgFunction onClick,
                           int flags) {
        this.element = element;
        this.fraction = fraction;
        this.leadingOwner = leadingOwner;
        this.trailingOwner = trailingOwner;
        this.label = label;
        this.selectionState = selectionState;
        this.cursor = cursor;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Marker18 ctx = (Marker18) a;
        // The second argument is required but not used; the flags come from the captured value.
        int v = (Integer) b;
        CommonUtils.textField(element,
                fraction,
                leadingOwner,
                trailingOwner,
                label,
                selectionState,
                cursor,
                onClick,
                ctx,
                ErrorKeys.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}

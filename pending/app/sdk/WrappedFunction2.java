/*
 * Holds captured arguments for one of two composables and calls it again with them when invoked
 * with a composer. Kind 0 replays Logger.render and kind 1 replays ContentRenderer.render. The
 * seven arg fields are shared slots that are cast back to each constructor's parameter types, so
 * the kind and the slot types must match. The second invoke argument is unboxed but otherwise
 * ignored.
 */
package app.sdk;

public final class WrappedFunction2 implements SuspendFunction2 {

    public final int kind;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * Kind 0 passes this as a plain argument; kind 1 turns it into the first change mask.
     */
    public final int flags;
    /**
     * Kind 0 turns this into the change mask; kind 1 passes it unchanged as the second mask.
     */
    public final int changed;

    public WrappedFunction2(
            UiModifier arg1,
            ContentModel arg2,
            int flags,
            ColorStyle arg3,
            DisplayOptions arg4,
            ContentHandler arg5,
            LayoutSpec arg6,
            LayoutSpec arg7,
            int changed
            ){
        kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.changed = changed;
    }

    public WrappedFunction2(
            String arg1,
            String arg2,
            InputModel arg3,
            IconSpec arg4,
            SuspendFunction2 arg5,
            Callback0 arg6,
            PaddingSpec arg7,
            int flags,
            int changed
            ){
        kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        // Holds the kind until a branch overwrites it with the updated mask.
        int $changed = kind;
        Marker18 $composer = (Marker18) obj;
        ((Integer) obj2).intValue();

        switch ($changed) {
            case 0:
                // The stored mask with its lowest bit set goes through updateChangedFlags.
                // Example: changed 6 becomes 7 before the update.
                $changed = ErrorKeys.updateChangedFlags(changed | 1);
                ColorStyle colorStyle = (ColorStyle) arg3;
                DisplayOptions displayOptions = (DisplayOptions) arg4;
                ContentHandler contentHandler = (ContentHandler) arg5;
                LayoutSpec firstSpec = (LayoutSpec) arg6;
                LayoutSpec secondSpec = (LayoutSpec) arg7;

                Logger.render(
                        (UiModifier) arg1,
                        (ContentModel) arg2,
                        flags,
                        colorStyle,
                        displayOptions,
                        contentHandler,
                        firstSpec,
                        secondSpec,
                        $composer,
                        $changed
                        );
                return UnitValue.INSTANCE;
            default:
                // The same transformation is applied to flags instead: 0 becomes 1 before the
                // update.
                $changed = ErrorKeys.updateChangedFlags(flags | 1);
                PaddingSpec paddingSpec = (PaddingSpec) arg7;
                int $changed2 = changed;

                ContentRenderer.render(
                        (String) arg1,
                        (String) arg2,
                        (InputModel) arg3,
                        (IconSpec) arg4,
                        (SuspendFunction2) arg5,
                        (Callback0) arg6,
                        paddingSpec,
                        $composer,
                        $changed,
                        $changed2
                        );
                return UnitValue.INSTANCE;
        }
    }
}

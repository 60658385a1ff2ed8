/*
 * Packs five different composable calls into one two-argument function object. Each constructor
 * records a variant number from 0 to 4 and stores its arguments in the same shared slots (label,
 * content, state, handler, styles, enabled, flags), so the type a slot holds depends on the
 * variant. invoke switches on variant, casts each slot back to the type its constructor stored,
 * and calls the matching renderer with the composer argument and the adjusted flags, always
 * returning Unit.INSTANCE. A slot cast to a type other than the one stored throws
 * ClassCastException, so a constructor and its branch must be kept in step.
 */
package app.sdk;

public final class ComposeLambda3 extends LambdaBase implements SuspendFunction2 {
    /**
     * Set once by the constructor and never changed; it picks the branch that invoke takes.
     */
    public final int variant;
    /**
     * Holds a String for variants 0, 1 and 4, a SheetStyle for variant 2 and a ColorStyle for
     * variant 3.
     */
    public final Object label;
    public final boolean enabled;
    /**
     * Holds an AnimationHost for variant 0, a Function3 for 1, a SheetHost for 2, a ContentHost
     * for 3 and an ItemHolder for 4.
     */
    public final Object content;
    public final CoroutineContextElement styles;
    /**
     * Holds a ColorSet for variants 0 and 1, a Function0 for 2 and 3, and a Function3 for 4.
     */
    public final Object state;
    /**
     * Holds a ColorSetHolder for variants 0 and 1, a SheetState for 2, a TaskLambda for 3 and a
     * LambdaBase for 4.
     */
    public final Object handler;
    public final int flags;

    /**
     * Builds variant 4, the dialog call; every constructor passes 2 to LambdaBase, the same count
     * as the arguments invoke takes.
     */
    public ComposeLambda3(
            String label,
            boolean enabled,
            ItemHolder content,
            CoroutineContextElement styles,
            Function3 state,
            Function0 handler,
            int flags) {
        super(2);
        this.variant = 4;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.styles = styles;
        this.state = state;
        // The handler must be a LambdaBase as well as a Function0, or construction fails with
        // ClassCastException; the default branch casts it back to Function0.
        this.handler = (LambdaBase) handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object stateValue = this.state;
        Object labelValue = this.label;
        Object contentValue = this.content;
        Object handlerValue = this.handler;
        int flags = this.flags;
        // The constructors store only 0 through 4, so the default branch runs only for variant 4.
        switch (this.variant) {
            case 0: {
                Marker18 composer = (Marker18) composerArg;
                ((Number) changedArg).intValue();
                // The lowest bit is forced on before updateChangedFlags, e.g. stored flags 6
                // become 7 and 7 stays 7; every branch repeats this, so no renderer gets the raw
                // value.
                int changedFlags =
                        ErrorKeys.updateChangedFlags(flags | 1);
                ColorStyle colorStyle = ColorStyles.DEFAULT;
                // Slot order differs from the field order: state goes in as the ColorSet, handler
                // as the ColorSetHolder and label as the String.
                androidx.compose.animation.a.b(
                        (AnimationHost) contentValue,
                        this.enabled,
                        this.styles,
                        (ColorSet) stateValue,
                        (ColorSetHolder) handlerValue,
                        (String) labelValue,
                        composer,
                        changedFlags);
                return unit;
            }
            case 1: {
                Marker18 composer = (Marker18) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags =
                        ErrorKeys.updateChangedFlags(flags | 1);
                androidx.compose.animation.a.d(
                        this.enabled,
                        this.styles,
                        (ColorSet) stateValue,
                        (ColorSetHolder) handlerValue,
                        (String) labelValue,
                        (Function3) contentValue,
                        composer,
                        changedFlags);
                return unit;
            }
            case 2: {
                Marker18 composer = (Marker18) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags =
                        ErrorKeys.updateChangedFlags(flags | 1);
                // state is passed as the Function0, handler as the SheetState and label as the
                // SheetStyle, matching the SheetHost constructor.
                SheetRenderer.renderSheet(
                        (SheetHost) contentValue,
                        (Function0) stateValue,
                        this.styles,
                        this.enabled,
                        (SheetState) handlerValue,
                        (SheetStyle) labelValue,
                        composer,
                        changedFlags);
                return unit;
            }
            case 3: {
                Marker18 composer = (Marker18) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags =
                        ErrorKeys.updateChangedFlags(flags | 1);
                ColorStyle colorStyle = (ColorStyle) labelValue;
                ContentInvoker2.invokeContent(
                        (ContentHost) contentValue,
                        (Function0) stateValue,
                        (TaskLambda) handlerValue,
                        this.styles,
                        this.enabled,
                        colorStyle,
                        composer,
                        changedFlags);
                return unit;
            }
            default: {
                Marker18 composer = (Marker18) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags =
                        ErrorKeys.updateChangedFlags(flags | 1);
                // The slots go back in the first constructor's parameter order, with handler cast
                // through LambdaBase to Function0.
                DialogRenderer.renderDialog(
                        (String) labelValue,
                        this.enabled,
                        (ItemHolder) contentValue,
                        this.styles,
                        (Function3) stateValue,
                        (Function0) (LambdaBase) handlerValue,
                        composer,
                        changedFlags);
                return unit;
            }
        }
    }

    public ComposeLambda3(
            ContentHost content,
            Function0 state,
            TaskLambda handler,
            CoroutineContextElement styles,
            boolean enabled,
            ColorStyle colorStyle,
            int flags) {
        super(2);
        this.variant = 3;
        this.content = content;
        this.state = state;
        this.handler = handler;
        this.styles = styles;
        this.enabled = enabled;
        this.label = colorStyle;
        this.flags = flags;
    }

    public ComposeLambda3(
            AnimationHost content,
            boolean enabled,
            CoroutineContextElement styles,
            ColorSet colorSet,
            ColorSetHolder colorSetHolder,
            String label,
            int flags) {
        super(2);
        this.variant = 0;
        ColorStyle colorStyle = ColorStyles.DEFAULT;
        this.content = content;
        this.enabled = enabled;
        this.styles = styles;
        this.state = colorSet;
        this.handler = colorSetHolder;
        this.label = label;
        this.flags = flags;
    }


    public ComposeLambda3(
            SheetHost content,
            Function0 state,
            CoroutineContextElement styles,
            boolean enabled,
            SheetState sheetState,
            SheetStyle sheetStyle,
            int flags) {
        super(2);
        this.variant = 2;
        this.content = content;
        this.state = state;
        this.styles = styles;
        this.enabled = enabled;
        this.handler = sheetState;
        this.label = sheetStyle;
        this.flags = flags;
    }

    public ComposeLambda3(
            boolean enabled,
            CoroutineContextElement styles,
            ColorSet colorSet,
            ColorSetHolder colorSetHolder,
            String label,
            Function3 content,
            int flags) {
        super(2);
        this.variant = 1;
        this.enabled = enabled;
        this.styles = styles;
        this.state = colorSet;
        this.handler = colorSetHolder;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }
}

/*
 * Wraps one of two text field calls in a two-argument lambda, and the constructor used decides
 * which fields are filled. The first constructor fills element through flags and sets the rest to
 * null or zero. The second fills state through updateFlags3 and clears the first set. invoke
 * checks state to pick the branch, then rebuilds the call from the stored fields plus the composer
 * and flag value it is given.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Captures the arguments of a text field call so it can be re-run later with the composer and
 * flags it is given. Built with a SyncAction state it is the restart lambda for
 * TextUtils2.TextField instead, keeping every argument so the composer can call it again during
 * recomposition.
 */
public final class TextFieldLambda extends Lambda implements Function2 {
    /**
     * Fields element through flags belong to the first constructor; the second leaves them null,
     * 0f, 0L or 0.
     */
    public final CoroutineContextElement element;
    public final float fraction;
    public final ModifierOwner leadingOwner;
    public final ModifierOwner trailingOwner;
    public final String label;
    public final SelectionState selectionState;
    public final long cursor;
    public final NoArgFunction onClick;
    public final int flags;

    /**
     * Fields state through updateFlags3 belong to the second constructor, and the first sets all
     * of them to null or zero; invoke also uses state to choose the branch.
     */
    public final SyncAction state;
    public final String text;
    public final ScopeFactory colors;
    public final Modifier2 modifier;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final Alignment2 shape;
    public final TextFieldStyle textStyle;
    public final float width;
    public final PaddingSpec2 padding;
    public final int updateFlags;
    public final int updateFlags2;
    public final int updateFlags3;

    public TextFieldLambda(CoroutineContextElement element,
                           float fraction,
                           ModifierOwner leadingOwner,
                           ModifierOwner trailingOwner,
                           String label,
                           SelectionState selectionState,
                           long cursor,
                           NoArgFunction onClick,
                           int flags) {
        // An arity of two matches invoke(a, b).
        super(2);
        this.element = element;
        this.fraction = fraction;
        this.leadingOwner = leadingOwner;
        this.trailingOwner = trailingOwner;
        this.label = label;
        this.selectionState = selectionState;
        this.cursor = cursor;
        this.onClick = onClick;
        this.flags = flags;
        this.state = null;
        this.text = null;
        this.colors = null;
        this.modifier = null;
        this.onValueChange = null;
        this.onValueChangeFinished = null;
        this.shape = null;
        this.textStyle = null;
        this.width = 0f;
        this.padding = null;
        this.updateFlags = 0;
        this.updateFlags2 = 0;
        this.updateFlags3 = 0;
    }

    /**
     * Passing a null state here makes invoke take the first-constructor branch, where every field
     * it reads is null or zero.
     */
    public TextFieldLambda(SyncAction state, String text, ScopeFactory colors, Modifier2 modifier, Function1 onValueChange, Function1 onValueChangeFinished, Alignment2 shape, TextFieldStyle textStyle, float width, PaddingSpec2 padding, int updateFlags, int updateFlags2, int updateFlags3) {
        super(2);
        this.state = state;
        this.text = text;
        this.colors = colors;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.shape = shape;
        this.textStyle = textStyle;
        this.width = width;
        this.padding = padding;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
        this.updateFlags3 = updateFlags3;
        this.element = null;
        this.fraction = 0f;
        this.leadingOwner = null;
        this.trailingOwner = null;
        this.label = null;
        this.selectionState = null;
        this.cursor = 0L;
        this.onClick = null;
        this.flags = 0;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // A non-null state is the only test, so the constructor that built the object decides the
        // branch.
        if (this.state != null) {
            Composer composer = (Composer) a;
            ((Number) b).intValue();
            // updateFlags2 has its lowest bit set before it is passed, so 4 becomes 5;
            // updateFlags3 is passed as stored.
            TextUtils2.TextField(this.state, this.text, this.colors, this.modifier, this.onValueChange, this.onValueChangeFinished, this.shape, this.textStyle, this.width, this.padding, this.updateFlags, composer, this.updateFlags2 | 1, this.updateFlags3);
            return kotlin.Unit.INSTANCE;
        }
        Marker18 ctx = (Marker18) a;
        // In this branch b must be an Integer, and the composer is cast to Marker18 rather than
        // Composer.
        int v = (Integer) b;
        // The stored flags get their lowest bit set and pass through ErrorKeys.updateChangedFlags
        // before reaching CommonUtils.textField, so flags of 6 go in as 7.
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

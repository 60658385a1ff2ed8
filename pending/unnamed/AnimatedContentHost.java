/*
 * Composable two-argument lambda that hosts the screen layout either inside a constraints box or
 * inside an animated dialog, chosen by which constructor built it. Both branches first test the
 * changed int and the composer and skip the group when allowed; otherwise they forward every
 * captured field unchanged into a new ScreenContent wrapped by ComposableLambdas.lambda. The
 * dialog branch passes visibleState's Boolean as animatedDialog's first argument, and
 * ScreenContent's non-zero variant builds an AnimatedContentHost with the first constructor, so
 * the dialog path ends in the box path.
 */
package unnamed;

import app.sdk.Action;
import app.sdk.AnimatedFloat;
import app.sdk.BiLambda;
import app.sdk.ColorStyle;
import app.sdk.ComposableLambdas;
import app.sdk.ComposeContext;
import app.sdk.ComposeState;
import app.sdk.ConstraintBoxes;
import app.sdk.CoroutineContextElement;
import app.sdk.ImageAsset;
import app.sdk.MutableValue;
import app.sdk.ScopeContent;
import app.sdk.UnitValue;

public final class AnimatedContentHost implements BiLambda {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the box branch for 0 and
     * the dialog branch for any other value.
     */
    public final int variant;
    public final long backgroundColor;
    public final CoroutineContextElement contentModifier;
    public final boolean buttonHidden;
    public final boolean startAligned;
    public final boolean checked;
    public final ScopeContent scope;
    public final boolean enabled;
    public final Action onClick;
    public final String title;
    public final ColorStyle content;
    public final AnimatedFloat rotation;
    /**
     * Read only in the dialog branch, but both branches hand it on to ScreenContent, which gives
     * it to the button's click handler.
     */
    public final MutableValue visibleState;
    public final ImageAsset icon;
    public final String iconDescription;

    /**
     * Builds the box variant; ScreenContent's surface branch uses this form.
     */
    public AnimatedContentHost(long backgroundColor, CoroutineContextElement contentModifier, boolean buttonHidden, boolean startAligned, boolean checked, ScopeContent scope, boolean enabled, Action onClick, String title, ColorStyle content, AnimatedFloat rotation, MutableValue visibleState, ImageAsset icon, String iconDescription) {
        this.variant = 0;
        this.backgroundColor = backgroundColor;
        this.contentModifier = contentModifier;
        this.buttonHidden = buttonHidden;
        this.startAligned = startAligned;
        this.checked = checked;
        this.scope = scope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.content = content;
        this.rotation = rotation;
        this.visibleState = visibleState;
        this.icon = icon;
        this.iconDescription = iconDescription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int variant = this.variant;
        MutableValue visibleState = this.visibleState;
        switch (variant) {
            case 0: {
                ComposeState composeState;
                // The low two bits of the changed int equal to 2 (binary 10), together with a
                // skipping composer, leave the group as it was; any other value, such as 0 or 3,
                // recomposes.
                if ((((Number) obj2).intValue() & 3) == 2 && (composeState = (ComposeState) composer).isSkipping()) {
                    composeState.skipToGroupEnd();
                } else {
                    // ScreenContent with variant 0 is the box's content and receives the box's
                    // constraints scope when it runs.
                    ConstraintBoxes.box(null, null, false, ComposableLambdas.lambda(-1479549131, new ScreenContent(this.backgroundColor, this.contentModifier, this.buttonHidden, this.startAligned, this.checked, this.scope, this.enabled, this.onClick, this.title, this.content, this.rotation, visibleState, this.icon, this.iconDescription, 0), composer), composer, 3072, 7);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeState composeState;
                if ((((Number) obj2).intValue() & 3) == 2 && (composeState = (ComposeState) composer).isSkipping()) {
                    composeState.skipToGroupEnd();
                } else {
                    // The stored value must be a Boolean: any other type throws
                    // ClassCastException, and null throws NullPointerException on unboxing.
                    boolean booleanValue = (Boolean) visibleState.getValue();
                    // ScreenContent with variant 1 becomes the dialog body, which wraps this
                    // class's box variant in a surface.
                    DialogsKt.animatedDialog(booleanValue, ComposableLambdas.lambda(-450103397, new ScreenContent(this.backgroundColor, this.contentModifier, this.buttonHidden, this.startAligned, this.checked, this.scope, this.enabled, this.onClick, this.title, this.content, this.rotation, visibleState, this.icon, this.iconDescription, 1), composer), composer, 48);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Builds the dialog variant; the leading MutableValue parameter tells this overload apart from
     * the first.
     */
    public AnimatedContentHost(MutableValue visibleState, long backgroundColor, CoroutineContextElement contentModifier, boolean buttonHidden, boolean startAligned, boolean checked, ScopeContent scope, boolean enabled, Action onClick, String title, ColorStyle content, AnimatedFloat rotation, ImageAsset icon, String iconDescription) {
        this.variant = 1;
        this.visibleState = visibleState;
        this.backgroundColor = backgroundColor;
        this.contentModifier = contentModifier;
        this.buttonHidden = buttonHidden;
        this.startAligned = startAligned;
        this.checked = checked;
        this.scope = scope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.content = content;
        this.rotation = rotation;
        this.icon = icon;
        this.iconDescription = iconDescription;
    }
}

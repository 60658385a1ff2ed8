/*
 * A two-argument composable body that takes a Composer and a change mask and hands its captured
 * values on to a nested ContentLambda7. On each run it either skips, when the mask reports no
 * change and the composer is skipping, or calls content with a remembered ContentLambda7. That
 * ContentLambda7 is built from every captured field except content itself. No field is read here
 * except to be passed along.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ContentLambda6 extends LambdaBase implements TwoArgFunction {
    public final ContentWrapper content;
    public final ValueHolder enterAnim;
    public final SelectionChange exitAnim;
    public final ValueHolder isEnabled;
    public final SuspendCaller isVisible;
    public final Function1 modifier;
    public final CoroutineContextElement navigator;
    public final ScrollerPosition onClick;
    public final int popEnterAnim;
    public final ValueHolder popExitAnim;
    public final TextStyleSpec scrollState;
    public final int transition;
    public final ValueHolder viewModel;
    public final InputView shapes;
    public final SelectionHandler typography;
    public final boolean colors;
    public final boolean isActive;
    public final OffsetMapper offsetMapper;
    public final ConstraintSystem constraintSystem;

    /**
     * Each parameter lands in the field at the same position, and field names do not follow
     * parameter types; the four ValueHolder arguments go to enterAnim, popExitAnim, viewModel and
     * isEnabled in that order, and the ContentLambda7 call relies on that same order.
     */
    public ContentLambda6(ContentWrapper contentWrapper, CoroutineContextElement coroutineContextElement, TextStyleSpec textStyleSpec, int i, int i2, ScrollerPosition scrollerPosition, SelectionChange selectionChange, SuspendCaller suspendCaller, ValueHolder valueHolder, ValueHolder valueHolder2, ValueHolder valueHolder3, ValueHolder valueHolder4, InputView inputView, SelectionHandler selectionHandler, boolean z, boolean z2, Function1 function1, OffsetMapper offsetMapper, ConstraintSystem constraintSystem) {
        // The 2 is the arity, matching the two-argument invoke.
        super(2);
        this.content = contentWrapper;
        this.navigator = coroutineContextElement;
        this.scrollState = textStyleSpec;
        this.transition = i;
        this.popEnterAnim = i2;
        this.onClick = scrollerPosition;
        this.exitAnim = selectionChange;
        this.isVisible = suspendCaller;
        this.enterAnim = valueHolder;
        this.popExitAnim = valueHolder2;
        this.viewModel = valueHolder3;
        this.isEnabled = valueHolder4;
        this.shapes = inputView;
        this.typography = selectionHandler;
        this.colors = z;
        this.isActive = z2;
        this.modifier = function1;
        this.offsetMapper = offsetMapper;
        this.constraintSystem = constraintSystem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low bits equal to 2 mean no input changed, so when the composer is also skipping, the
        // whole group is skipped and content is not called.
        if ((intValue & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        this.content.invoke(ComposableLambdas.rememberLambda(2032502107, new ContentLambda7(this.navigator, this.scrollState, this.transition, this.popEnterAnim, this.onClick, this.exitAnim, this.isVisible, this.enterAnim, this.popExitAnim, this.viewModel, this.isEnabled, this.shapes, this.typography, this.colors, this.isActive, this.modifier, this.offsetMapper, this.constraintSystem), composer), composer, 6);
        return Unit.INSTANCE;
    }
}

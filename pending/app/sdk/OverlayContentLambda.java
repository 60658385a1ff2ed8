/*
 * Stores the arguments of one FieldElement.content call so that the composition runtime can replay
 * it by invoking this object with a composer and a flags value. The flags passed to invoke are
 * unboxed and then discarded. The saved changed value, with bit 0 forced on, is what reaches the
 * callee. Each branch returns UnitValue.INSTANCE.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

/**
 * Recomposition wrapper that calls FieldElement.content again with the captured arguments; all
 * variants behave the same.
 */
public final class OverlayContentLambda
extends LambdaBase
implements Invokable2 {
    /**
     * Picks the switch branch in invoke. Only 0 and 1 have their own cases, and any other value
     * goes to the default branch, which makes the same call.
     */
    public final int variant;
    public final NavigationController controller;
    public final RouteGraph graph;
    public final UiModifier modifier;
    public final ContentAlignment alignment;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    /**
     * Flag bits from the first call, reused on every replay in place of the value that invoke
     * receives.
     */
    public final int changed;

    public OverlayContentLambda(NavigationController controller, RouteGraph graph, UiModifier modifier, ContentAlignment alignment, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, int changed, int variant) {
        // The 2 passed up matches the two parameters that invoke takes.
        super(2);
        this.variant = variant;
        this.controller = controller;
        this.graph = graph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is set on the saved changed flags to force recomposition, then the flags
                // are converted for the callee.
                int flags = ChangedFlags.update(changed | 1);
                Function1 first = this.firstHandler;
                Function1 second = this.secondHandler;
                // The captured handlers go in their original order, while the composer is the one
                // handed to this invoke, not one saved earlier.
                FieldElement.content(controller, graph, modifier, alignment, first, second, thirdHandler, this.fourthHandler, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Number) changedArg).intValue();
                int flags = ChangedFlags.update(changed | 1);
                Function1 first = this.firstHandler;
                Function1 second = this.secondHandler;
                FieldElement.content(controller, graph, modifier, alignment, first, second, thirdHandler, this.fourthHandler, composer, flags);
                return UnitValue.INSTANCE;
            }
            // Reached for any variant other than 0 or 1, for example 2 or -1, and it still replays
            // the identical call.
            default: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Number) changedArg).intValue();
                int flags = ChangedFlags.update(changed | 1);
                Function1 first = this.firstHandler;
                Function1 second = this.secondHandler;
                FieldElement.content(controller, graph, modifier, alignment, first, second, thirdHandler, this.fourthHandler, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}

/*
 * Function1 that hands each event to the view model's handle method and returns
 * UnitValue.INSTANCE. Every variant, including any value above 2, takes the same path, so variant
 * does not change the result.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ViewEventForwarder implements Function1 {
    public final int variant;
    public final PartialSwapViewModel viewModel;

    public ViewEventForwarder(PartialSwapViewModel viewModel, int index) {
        this.variant = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.variant) {
            case 0: {
                PartialSwapViewModel model = this.viewModel;
                // The argument must be a ViewEvent; anything else fails the cast with
                // ClassCastException before handle is called.
                model.handle(((ViewEvent)event));
                return UnitValue.INSTANCE;
            }
            case 1: {
                PartialSwapViewModel model = this.viewModel;
                model.handle(((ViewEvent)event));
                return UnitValue.INSTANCE;
            }
            case 2: {
                PartialSwapViewModel model = this.viewModel;
                model.handle(((ViewEvent)event));
                return UnitValue.INSTANCE;
            }
            default: {
                PartialSwapViewModel model = this.viewModel;
                model.handle(((ViewEvent)event));
                return UnitValue.INSTANCE;
            }
        }
    }
}

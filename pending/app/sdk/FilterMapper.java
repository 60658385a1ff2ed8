/*
 * A function with two behaviours over a captured list. Mode 0 puts the list into a screen state's
 * checkout. Any other mode pairs the list with the incoming argument in a success result.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterMapper implements Function1 {
    public final int mode;
    public final List items;

    public FilterMapper(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                ScreenState screenState = (ScreenState) o;
                CheckoutUiModel checkoutUiModel = screenState.checkout;
                // A null checkout stays null. Otherwise the captured items are the only new value
                // handed to the checkout copy.
                return ScreenState.copy(screenState, checkoutUiModel != null ? CheckoutUiModel.copy(checkoutUiModel, null, null, null, this.items, null, null, 3583) : null, null, null, 6);
            default:
                List list = (List) o;
                // The captured list comes first and the incoming list second.
                return new ApiSuccess(new OccasionsResult(this.items, list));
        }
    }
}

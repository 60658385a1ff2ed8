/*
 * Builds the guest checkout view model from saved navigation state: the constructor takes the
 * checkout extra stored under "checkout_extra" and creates the live state holders the screen
 * observes. The exposed state and the mutable state are one object, so writes through mutableState
 * reach observers of state, while events go through a separate holder.
 */
package au.com.peltenor.ui.guestCheckout;

import mdi.sdk.BaseViewModel;
import mdi.sdk.CheckoutExtra;
import mdi.sdk.CheckoutRepository;
import mdi.sdk.DispatcherProvider;
import mdi.sdk.KotlinSupport;
import mdi.sdk.MutableLiveState;
import mdi.sdk.NavigationEvent;
import mdi.sdk.StateHandle;

public final class GuestCheckoutViewModel extends BaseViewModel {
    public final CheckoutExtra checkoutExtra;
    public final CheckoutRepository checkoutRepository;
    public final DispatcherProvider dispatcherProvider;
    public final MutableLiveState mutableEvent;
    public final MutableLiveState mutableState;
    public NavigationEvent navigationEvent;
    public final MutableLiveState state;

    public GuestCheckoutViewModel(DispatcherProvider dispatcherProvider, CheckoutRepository checkoutRepository, StateHandle savedStateHandle) {
        KotlinSupport.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        KotlinSupport.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.dispatcherProvider = dispatcherProvider;
        this.checkoutRepository = checkoutRepository;
        // Construction fails with IllegalArgumentException when the handle holds nothing under
        // this key, so the extra must be stored before the view model is created; a value of
        // another type fails at the cast instead.
        Object extra = savedStateHandle.get("checkout_extra");
        if (extra != null) {
            this.checkoutExtra = (CheckoutExtra) extra;
            MutableLiveState stateHolder = new MutableLiveState();
            this.mutableState = stateHolder;
            this.state = stateHolder;
            this.mutableEvent = new MutableLiveState();
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}

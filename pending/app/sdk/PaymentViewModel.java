/*
 * View model for a payment screen that owns four StateHolders and starts loading through loadData.
 * loadData marks resultState as PaymentLoading, then launches a ConfigLoadCoroutine on the IO
 * dispatcher in the model's own scope. detailState is also exposed as stateFlow, and savedCard is
 * the only field that can be reassigned.
 */
package app.sdk;

import com.peltenor.appconfig.remote.RemoteConfigRepository;

public final class PaymentViewModel extends FailureViewModel {

    public final StateHolder loadingState;
    public final StateHolder resultState;
    public final StateHolder errorState;
    public final StateHolder detailState;
    // same holder as detailState
    public final StateHolder stateFlow;
    public final StripeRepository stripeRepository;
    public final StripePaymentHelper stripeHelper;
    public final RemoteConfigRepository remoteConfigRepository;
    public final CoroutinesDispatcherProvider dispatcherProvider;
    public final ApiClient storage;
    public SavedCardUiModel savedCard;

    public PaymentViewModel(CoroutinesDispatcherProvider dispatcherProvider, StripeRepository stripeRepository, StripePaymentHelper stripeHelper, RemoteConfigRepository remoteConfigRepository, ApiClient storage) {
        hH0.y(dispatcherProvider, "dispatcherProvider");
        // The repository is passed to hH0.y under the name shopStripeRepository, and stripeHelper
        // does not go through that call.
        hH0.y(stripeRepository, "shopStripeRepository");
        hH0.y(remoteConfigRepository, "remoteConfigRepository");
        hH0.y(storage, "storage");
        this.dispatcherProvider = dispatcherProvider;
        this.stripeRepository = stripeRepository;
        this.stripeHelper = stripeHelper;
        this.remoteConfigRepository = remoteConfigRepository;
        this.storage = storage;
        this.loadingState = new StateHolder();
        this.resultState = new StateHolder();
        this.errorState = new StateHolder();
        this.detailState = new StateHolder();
        this.stateFlow = this.detailState;
    }

    public final void loadData() {
        // The loading value is set on the calling thread before the launch, so it is in place
        // before the coroutine can post any result.
        this.resultState.setValue(PaymentLoading.INSTANCE);
        ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), this.dispatcherProvider.io, null, new ConfigLoadCoroutine(this, null), 2);
    }
}

/*
 * Drives the checkout screen: it restores or creates a draft order, records the chosen payment
 * method and submits the payment, running each long step as a coroutine task launched in the
 * view-model scope. Each step first posts a loading state to loadingState. The tasks receive this
 * instance, so they can write results back into the fields inherited from PaymentViewModel
 * (draftOrder, stripePaymentIntent, paymentIntentId, cardParams). The job fields paymentJob and
 * paymentMethodJob stop a second submit or selection from starting while one is still active. The
 * payment processor is chosen once, at construction.
 */
package au.com.peltenor.checkout.ui;

import au.com.peltenor.checkout.data.model.CheckoutCardParamType;
import au.com.peltenor.checkout.data.model.CheckoutStripeCardParams;
import au.com.peltenor.core.data.model.StripePaymentIntentDto;

import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.flowcore.buyingflow.checkout.model.DraftOrderDto;

import mdi.sdk.AbstractCoroutine;
import mdi.sdk.BraintreePaymentProcessor;
import mdi.sdk.BraintreeRepository;
import mdi.sdk.CardParamsState;
import mdi.sdk.CheckoutAction;
import mdi.sdk.CheckoutLoadingState;
import mdi.sdk.CoroutineBuilders;
import mdi.sdk.CreateDraftOrder;
import mdi.sdk.CreateOrderTask;
import mdi.sdk.DispatcherProvider;
import mdi.sdk.FeatureManager;
import mdi.sdk.FraudManager;
import mdi.sdk.Intrinsics;
import mdi.sdk.Job;
import mdi.sdk.LoadDraftOrderTask;
import mdi.sdk.MutableLiveData;
import mdi.sdk.PaymentException;
import mdi.sdk.PaymentFlowStep;
import mdi.sdk.PaymentFlowTracker;
import mdi.sdk.PaymentMethodSelection;
import mdi.sdk.PaymentProcessor;
import mdi.sdk.PaymentSource;
import mdi.sdk.PaymentType;
import mdi.sdk.PaymentViewModel;
import mdi.sdk.PeltenorAnalytics;
import mdi.sdk.PeltenorStripeRepository;
import mdi.sdk.Provider;
import mdi.sdk.SavedStateHandle;
import mdi.sdk.SelectPaymentMethodTask;
import mdi.sdk.Session;
import mdi.sdk.Storage;
import mdi.sdk.StripePaymentProcessor;
import mdi.sdk.SubmitPaymentTask;
import mdi.sdk.UnmatchedBranchException;
import mdi.sdk.ValidatePromoCode;
import mdi.sdk.ViewModelScopes;

public final class CheckoutViewModel extends PaymentViewModel {
    public CheckoutAction pendingAction;
    public final DispatcherProvider dispatcherProvider;
    public final PeltenorStripeRepository peltenorStripeRepository;
    public final Storage storage;
    public int checkoutStep;
    public final MutableLiveData mutableOrderResult;
    /**
     * This is the same object as mutableOrderResult, so observers of this field see whatever is
     * posted to the mutable one. The same holds for paymentEvents and mutablePaymentEvents.
     */
    public final MutableLiveData orderResult;
    public final MutableLiveData mutablePaymentEvents;
    public final MutableLiveData paymentEvents;
    public final MutableLiveData promoState;
    /**
     * This carries more than loading flags: setStripeCardParams also posts a CardParamsState here,
     * so observers must handle both kinds of value.
     */
    public final MutableLiveData loadingState;
    public final PaymentProcessor paymentProcessor;

    public CheckoutViewModel(DispatcherProvider dispatcherProvider, PeltenorStripeRepository peltenorStripeRepository,
            BraintreeRepository braintreeRepository, PaymentSource paymentSource, CreateDraftOrder createDraftOrder,
            ValidatePromoCode validatePromoCode, Session session, Storage storage, PeltenorAnalytics peltenorAnalytics,
            RemoteConfigRepository remoteConfigRepository, FeatureManager featureManager,
            Provider googlePayClientProvider, FraudManager fraudManager, SavedStateHandle savedStateHandle) {
        super(dispatcherProvider, peltenorStripeRepository, braintreeRepository, remoteConfigRepository,
                createDraftOrder, validatePromoCode, session, peltenorAnalytics, featureManager, googlePayClientProvider,
                fraudManager, savedStateHandle);
        this.dispatcherProvider = dispatcherProvider;
        this.peltenorStripeRepository = peltenorStripeRepository;
        this.storage = storage;
        checkoutStep = 1;
        mutableOrderResult = new MutableLiveData();
        orderResult = mutableOrderResult;
        mutablePaymentEvents = new MutableLiveData();
        paymentEvents = mutablePaymentEvents;
        promoState = new MutableLiveData();
        loadingState = new MutableLiveData();
        // Restore order from SavedStateHandle
        DraftOrderDto restoredOrder = (DraftOrderDto) savedStateHandle.get("draft_order_extra");
        // Braintree handles the payment when the session carries a client token, Stripe otherwise
        paymentProcessor = paymentSession.clientToken != null
                ? new BraintreePaymentProcessor(paymentSource)
                : new StripePaymentProcessor(paymentSource);
        // Publishing the restored value first means that a saved-state miss leaves draftOrder
        // null, which is what sends the constructor into createOrder below.
        draftOrder.setValue(restoredOrder);
        loadDraftOrder();
        // Create an order only when none was restored
        if (draftOrder.getValue() == null) {
            createOrder();
        }
    }

    @Override
    public final void createOrder() {
        CheckoutLoadingState loading = new CheckoutLoadingState(true);
        loadingState.setValue(loading);
        PaymentFlowStep step = PaymentFlowStep.CREATE_ORDER;
        ((PaymentFlowTracker) flowTracker).track(step);
        this.draftOrder.setValue(null);
        stripePaymentIntent = null;
        cardParams = null;
        paymentIntentId = null;
        PaymentMethodSelection selection = (PaymentMethodSelection) paymentMethodSelection.getValue();
        // Copies the current selection into the payment session, so the session holds the choice
        // seen at the moment the order is created.
        paymentSession.paymentMethodSelection = selection;
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), baseDispatcherProvider.io, 0,
                new CreateOrderTask(this, null), 2);
    }

    public final void submitPayment() {
        // Prevent overlapping payment attempts
        Job activeJob = this.paymentJob;
        if (activeJob != null && activeJob.isActive()) {
            return;
        }
        StripePaymentIntentDto intent = this.stripePaymentIntent;
        // Prefers the id inside stripePaymentIntent and falls back to paymentIntentId. For
        // example, an intent object whose getPaymentIntent() returns null still uses
        // paymentIntentId. Only when both are null is the failure reported and nothing launched.
        String paymentIntent;
        if (intent == null || (paymentIntent = intent.getPaymentIntent()) == null) {
            paymentIntent = paymentIntentId;
        }
        if (paymentIntent == null) {
            handleFailure(new PaymentException("Payment method not available."));
            return;
        }
        loadingState.setValue(new CheckoutLoadingState(true));
        DraftOrderDto order = (DraftOrderDto) draftOrder.getValue();
        // The submit task starts only when a draft order exists. Its job is stored so that the
        // guard at the top ignores further calls while it is active.
        if (order != null) {
            this.paymentJob = CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), dispatcherProvider.io,
                    0, new SubmitPaymentTask(this, order, paymentIntent, null), 2);
        }
    }

    /**
     * Maps the card-param type to a PaymentType first, so paymentType changes even when no task is
     * launched. Any type other than CreditCard or GooglePay throws UnmatchedBranchException. A new
     * selection task starts only when no earlier one is still active and a draft order exists, so
     * a selection made while one is running is dropped, not queued.
     */
    public final void selectPaymentMethod(String paymentMethodId, boolean isClearCityId, CheckoutCardParamType type) {
        loadingState.setValue(new CheckoutLoadingState(true));
        PaymentType selectedType;
        if (Intrinsics.areEqual(type, CheckoutCardParamType.CreditCard.INSTANCE)) {
            selectedType = PaymentType.CREDIT_CARD;
        } else {
            if (!Intrinsics.areEqual(type, CheckoutCardParamType.GooglePay.INSTANCE)) {
                throw new UnmatchedBranchException();
            }
            selectedType = PaymentType.GOOGLE_PAY;
        }
        this.paymentType = selectedType;
        AbstractCoroutine activeJob = this.paymentMethodJob;
        if (activeJob == null || !activeJob.isActive()) {
            DraftOrderDto order = (DraftOrderDto) draftOrder.getValue();
            if (order != null) {
                this.paymentMethodJob = CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this),
                        baseDispatcherProvider.io, 0,
                        new SelectPaymentMethodTask(this, order, paymentMethodId, isClearCityId, type, null), 2);
            }
        }
    }

    public final void loadDraftOrder() {
        CheckoutLoadingState loading = new CheckoutLoadingState(true);
        loadingState.setValue(loading);
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), dispatcherProvider.io, 0,
                new LoadDraftOrderTask(this, null), 2);
    }

    /**
     * Stores the params in the shared cardParams field, then posts a loading state followed by a
     * CardParamsState, which leaves the card params as the latest value of loadingState.
     */
    public final void setStripeCardParams(CheckoutStripeCardParams params) {
        this.cardParams = params;
        MutableLiveData state = loadingState;
        state.setValue(new CheckoutLoadingState(true));
        state.setValue(new CardParamsState(params));
    }
}

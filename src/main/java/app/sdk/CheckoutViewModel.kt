/*
 * Runs a checkout screen by turning UI events into state updates and one-shot effects, and by
 * asking the checkout repository to create, update and complete a draft order paid by card through
 * Stripe's payment sheet or by PayPal. The draft order is either decoded from saved state or
 * created for the saved checkout order. Each successful repository answer replaces draftOrder and
 * then rebuilds the UI model through loadDraftOrder. A completed purchase goes through
 * handleOrderStatus and a failed call through handleStripeError, and both end in sendResult, which
 * stores a CheckoutResult and emits CheckoutFailureResult. Stripe's PaymentConfiguration is
 * initialised in init, before any payment sheet can be shown.
 */
package app.sdk

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentsClient
import com.peltenor.appconfig.remote.RemoteConfigRepository
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto
import com.peltenor.consumer.mobile.shared.data.model.OrderStatus
import com.peltenor.consumer.mobile.shared.data.model.OrderStatusResponseDto
import com.peltenor.flowdata.payment.CheckoutRepository
import com.peltenor.flowdata.payment.FailureResult
import com.peltenor.flowdata.payment.OrderRemoteDataSource
import com.peltenor.flowdata.payment.SuccessResult
import com.peltenor.flowdata.payment.promocode.data.ApplyPromoCodeRemoteDataSource
import com.peltenor.flowdata.payment.promocode.data.CheckoutService
import com.peltenor.peltenor.di.AppModule_Companion_ProvideGooglePayClientFactory
import com.peltenor.peltenor.ui.buyingflow.CheckoutAction
import com.peltenor.peltenor.ui.buyingflow.GiftDetails
import com.peltenor.peltenor.ui.buyingflow.GiftScheduled
import com.peltenor.peltenor.ui.buyingflow.RetryEvent
import com.peltenor.flowdata.payment.model.CheckoutOrder
import com.peltenor.peltenor.R
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.CreateIntentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Retrofit

/**
 * The primary constructor receives every collaborator directly. Only googlePayClientProvider and
 * savedStateHandle are used during construction and are not kept as properties.
 */
class CheckoutViewModel(
    private val checkoutRepository: CheckoutRepository,
    googlePayClientProvider: GooglePayClientProvider,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val environmentUtils: EnvironmentUtils,
    private val stripeManager: StripeManager,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<CheckoutState, CheckoutEvent>() {

    /**
     * The constructor the graph's view-model factory calls (ViewModelCBuilder; the default factory
     * cannot, this is no AndroidViewModel): the same parts, taken from the application's graph.
     */
    constructor(application: Application, savedStateHandle: SavedStateHandle) : this(
        checkoutRepositoryOf(application),
        GooglePayClientProvider { AppModule_Companion_ProvideGooglePayClientFactory.provideGooglePayClient(application) },
        graphOf(application).remoteConfigRepositoryProvider.get() as RemoteConfigRepository,
        ProductionEnvironment,
        StripeManagerImpl(application, graphOf(application).remoteConfigRepositoryProvider.get() as RemoteConfigRepository),
        savedStateHandle,
    )

    /**
     * Resolved once when the view model is built, so the provider's get runs exactly once per
     * instance.
     */
    private val paymentsClient: PaymentsClient = googlePayClientProvider.get()
    /**
     * Read once from saved state. When the key is absent this stays null, and the promo, pause and
     * reload paths then stop early.
     */
    private val checkoutOrder = savedStateHandle.get<CheckoutOrder?>("extra_checkout_order")
    /**
     * The current draft order. Each successful create or update response replaces it, and
     * createPaymentIntent, completeOrder and the analytics in handleOrderStatus read it.
     */
    private var draftOrder: DraftOrderResponseDto? = null
    /**
     * A lower-case label such as "paypal" or the type reported by Stripe's sheet. It only selects
     * the tracked payment method, and any value other than "paypal", null included, is tracked as
     * credit card.
     */
    private var paymentMethodType: String? = null
    /**
     * Set when createPaymentIntent succeeds. confirmPaymentIntent passes it to completeOrder, and
     * uses an empty string while it is still null.
     */
    private var paymentIntent: String? = null
    /**
     * The first draft seen, either decoded from saved state or the first one reloadCheckout
     * creates. Later reloads never overwrite it once it is set.
     */
    private var initialDraftOrder: DraftOrderResponseDto? = null

    init {
        // The cast requires the concrete StripeManagerImpl. Any other StripeManager implementation
        // throws ClassCastException here during construction.
        val stripeManagerImpl = stripeManager as StripeManagerImpl
        // Stores the region's publishable key in Stripe's process-wide configuration, which the
        // payment sheet reads, so this must run before any sheet is presented.
        PaymentConfiguration.init(
            stripeManagerImpl.context,
            stripeManagerImpl.configRepository.regionConfig.stripePublishableKey
        )
        PaymentConfiguration.getInstance(stripeManagerImpl.context)

        // Loading is cleared and the payment types are published before the draft order is known,
        // so the screen can render its choices straight away.
        updateState {
            it.copy(
                isLoading = false,
                availablePaymentTypes = PaymentButtonModel.availablePaymentTypes,
            )
        }

        // The draft order arrives as a JSON string. Malformed JSON makes decodeFromString throw a
        // SerializationException from the constructor, while a missing key simply leaves
        // draftOrder null.
        val draftOrderStr = savedStateHandle.get<String?>("extra_draft_order")
        draftOrder = draftOrderStr?.let {
            Json.decodeFromString<DraftOrderResponseDto>(it)
        }
        initialDraftOrder = draftOrder

        // Without a draft, resetCheckout creates one from checkoutOrder. With a draft, the screen
        // shows loading until loadDraftOrder builds the model and clears isLoading.
        if (draftOrder == null) {
            resetCheckout()
        } else {
            updateState { it.copy(isLoading = true) }
            viewModelScope.launch { loadDraftOrder() }
        }
    }

/**
 * Dispatches each CheckoutEvent. Most branches launch a coroutine in viewModelScope, so effects
 * and network calls run after this method has already returned.
 */
override fun handleEvent(event: CheckoutEvent) {
        when (event) {
        is StartEvent -> {
            // StartEvent sets isLoading and emits ShowLoading, while StopEvent only emits
            // HideLoading and leaves isLoading as it was.
            updateState { it.copy(isLoading = true) }
            viewModelScope.launch { sendEffect(ShowLoading) }
        }

        is StopEvent -> {
            viewModelScope.launch { sendEffect(HideLoading) }
        }

        is ResetEvent -> {
            updateState { it.reset() }
        }

        is ApplyPromoEvent -> {
            // A promo code needs both the saved checkout order and the draft's URL. If either is
            // missing, the event is logged and dropped and promoLoading stays unchanged.
            val orderUrl = draftOrder?.orderUrl
            if (checkoutOrder == null || orderUrl == null) {
                Logger.e(tag = "CheckoutViewModel") {
                    "Can not apply promo without complete draft order, orderObj: $checkoutOrder, orderUrl: $orderUrl"
                }
                return
            }
            // Set to LOADING before the launch. applyPromoCode returns it to IDLE on both success
            // and failure.
            updateState { it.copy(promoLoading = LoadStatus.LOADING) }

            viewModelScope.launch {
                applyPromoCode(
                    checkoutOrder,
                    event.promoCode,
                    orderUrl,
                )
            }
        }

        is PauseEvent -> {
            // Resuming has the same precondition as applying a promo: a checkout order and a draft
            // URL.
            val orderUrl = draftOrder?.orderUrl
            if (checkoutOrder == null || orderUrl == null) {
                Logger.e(tag = "CheckoutViewModel") {
                    "Can not resume without draft order, orderObj: $checkoutOrder, orderUrl: $orderUrl"
                }
                return
            }
            // The old error is cleared and ResetCheckoutState emitted before the draft is
            // refreshed. The effect and resumeOrder run in separate coroutines.
            updateState { it.copy(error = null) }
            viewModelScope.launch { sendEffect(ResetCheckoutState) }

            viewModelScope.launch {
                resumeOrder(
                    orderUrl = orderUrl,
                    product = checkoutOrder,
                )
            }
            Logger.e(tag = "CheckoutViewModel") { "Resume order $checkoutOrder" }
        }

        is PayPalEvent -> {
            // Lower-casing gives "paypal", the exact value the tracking branches in
            // handleStripeError and handleOrderStatus compare against.
            paymentMethodType = "PAYPAL".lowercase()
            viewModelScope.launch { handlePayPalPayment(event) }
        }

        is PayPalErrorEvent -> {
            // A user cancel is only logged. Any other exception becomes a retryable failed result
            // with DefaultError, and a null exception gives an empty message; retrying later
            // reaches resetCheckout through RetryEvent.
            when (event.exception) {
                is PayPalCancelException -> {
                    Logger.log(
                        LogLevel.ERROR,
                        null,
                        null,
                        "PayPal user canceled - orderNumber: ${draftOrder?.orderNumber}",
                    )
                }
                else -> sendResult(
                    CheckoutResult.FailedState(
                        error = LocalizedString.Raw(event.exception?.message ?: ""),
                        canRetry = DefaultError(),
                    )
                )
            }
        }

        is ShowPayPalProgress -> {
            // Resolved to the suspend overload taking ShowPayPalProgress, which maps shouldShow to
            // ShowLoading or HideLoading.
            viewModelScope.launch { handlePayPal(event) }
        }

        RequestPayment -> {
            // The selection is read from the state's model, not from the top-level
            // selectedPaymentType that PaymentButtonState writes.
            when (state.value.model?.selectedPaymentType) {
                // The other overload handlePayPal(draft) builds a StartPayPal effect from the
                // draft's URL, total and currency. With no draft, nothing happens.
                PaymentChoice.PAYPAL -> draftOrder?.let {
                    runAsyncAction { handlePayPal(it) }
                }
                PaymentChoice.CREDIT_CARD -> {
                    // A card payment needs a currency code from the model and a non-empty total
                    // from the draft. For example, currency "EUR" with total "" launches nothing
                    // and gives no feedback.
                    val priceCurrency =
                        state.value.model?.priceCurrency?.currencyCode
                    val totalPrice = draftOrder?.total
                    if (priceCurrency != null && !totalPrice.isNullOrEmpty()) {
                        viewModelScope.launch { confirmPaymentIntent(priceCurrency, totalPrice) }
                    }
                }
                null -> {}
            }
        }

        is PaymentButtonState -> {
            // The card button is text only, while the PayPal button adds the logo and PayPal's
            // background colour. The selection and the button are written in one update, so they
            // cannot disagree.
            val paymentButtonModel = when (event.type) {
                PaymentChoice.CREDIT_CARD ->
                    PaymentButtonModel(
                        LocalizedString.Resource(R.string.classic_android_buying_flow_checkout_flow_payment_continue_to_pay)
                    )
                PaymentChoice.PAYPAL ->
                    PaymentButtonModel(
                        R.drawable.paypal_logo,
                        LocalizedString.Resource(R.string.classic_android_buying_flow_checkout_flow_payment_pay_with),
                        buttonColors = ButtonColors(backgroundColor = ColorPalette.paypalBackground)
                    )
            }
            updateState {
                it.copy(
                    selectedPaymentType = event.type,
                    paymentButtonModel = paymentButtonModel
                )
            }
        }

        is RetryEvent -> {
            // Only a DefaultError reason restarts the checkout with a new draft order; other retry
            // reasons are ignored here.
            if (event.reason is DefaultError) {
                resetCheckout()
            }
        }

        is StripeSentFailure -> {
            sendResult(
                CheckoutResult.FailedState(
                    error = LocalizedString.Raw(event.exception.message ?: ""),
                    canRetry = DefaultError()
                )
            )
        }

        is PaymentTypeChanged -> {
            // The type is stored synchronously, before handlePaymentTypeChange re-enters
            // handleEvent with a PaymentButtonState, so tracking already sees the new type.
            paymentMethodType = event.type
            viewModelScope.launch { handlePaymentTypeChange(event) }
        }

        is VisibilityState -> {
            // Any visibility change resets promoLoading to IDLE. The loading effect is shown when
            // shouldShow is true but never hidden here.
            updateState { it.copy(promoLoading = LoadStatus.IDLE) }
            if (event.shouldShow) viewModelScope.launch { sendEffect(ShowLoading) }
        }

        is NavigationResult -> when (event.result) {
            // Network and generic errors only show a message, while DefaultError also restarts the
            // checkout.
            NetworkErrorResult -> viewModelScope.launch { sendEffect(ShowNetworkError) }
            GenericErrorResult -> viewModelScope.launch {
                sendEffect(ShowGenericError)
            }
            is DefaultError -> {
                viewModelScope.launch { sendEffect(ShowDefaultError) }
                resetCheckout()
            }
        }

        is GiftEvent -> {
            // Both gift kinds emit ShowGiftSent, but only GiftDetails supplies a recipient name
            // and order number. GiftScheduled sends empty strings for both.
            if (event.info is GiftDetails ||
                event.info is GiftScheduled
            ) {
                viewModelScope.launch {
                    sendEffect(
                        ShowGiftSent(
                            recipientName = (event.info as? GiftDetails)?.recipientName ?: "",
                            orderNumber = (event.info as? GiftDetails)?.orderNumber ?: "",
                        )
                    )
                }
            }
        }

        is ServiceError -> {
            // A service client error restarts the checkout with a fresh draft. Any other error
            // goes to handleStripeError, which publishes a pending or failed result.
            if (CallUtils.classify(event.error) == ErrorKind.ServiceClientError) {
                resetCheckout()
            } else {
                handleStripeError(event.error)
            }
        }
    }
}

    override fun createInitialState(): CheckoutState {
        return CheckoutState(null, StateDefaults.EMPTY, null)
    }

    /**
     * Returns the CreateIntentResult type that Stripe's payment sheet expects from intent
     * creation. Without a draft or a non-empty payment method id, it returns a generic failure and
     * does not call the backend.
     */
    suspend fun createPaymentIntent(
        paymentMethod: PaymentMethod,
        shouldSavePaymentMethod: Boolean,
    ): CreateIntentResult {
        // A local snapshot keeps the same draft for the whole call even if draftOrder is replaced
        // meanwhile, and lets the null check smart-cast.
        val draftOrderCopy = draftOrder
        val paymentMethodId = paymentMethod.id
        if (draftOrderCopy == null || paymentMethodId.isNullOrEmpty()) {
            Logger.e(tag = "CheckoutViewModel") {
                "Can not create Stripe payment intent without draft order, draftOrder: " +
                    "$draftOrderCopy, paymentMethodId: $paymentMethodId"
            }
            return CreateIntentResult.Failure(
                cause = Exception(),
                displayMessage = "Something went wrong. Please try again later.",
            )
        }

        // The backend call runs on the IO dispatcher, and this function resumes on the caller's
        // context with the answer.
        val response = withContext(Dispatchers.IO) {
            checkoutRepository.startStripeCheckout(
                draftOrderCopy,
                paymentMethodId,
                shouldSavePaymentMethod,
            )
        }

        return when (response) {
            is FailureResult -> {
                // Besides returning a failure to the sheet, a ServiceError is fed back into
                // handleEvent. A client error therefore also resets the checkout, and other errors
                // publish a failed result.
                sendEvent(
                    ServiceError(response.error)
                )
                Logger.log(
                    LogLevel.WARNING,
                    "CheckoutViewModel",
                    null,
                    "Stripe payment intent creation error: " +
                        "${response.error.detail} - orderNumber: ${draftOrderCopy.orderNumber}",
                )
                // Client errors show the backend's own detail text to the user, while every other
                // kind shows a fixed generic message.
                when (CallUtils.classify(response.error)) {
                    ErrorKind.ServiceClientError -> {
                        CreateIntentResult.Failure(
                            cause = Exception(),
                            displayMessage = response.error.detail,
                        )
                    }
                    else -> {
                        CreateIntentResult.Failure(
                            cause = Exception(),
                            displayMessage = "Something went wrong. Please try again later.",
                        )
                    }
                }
            }
            is SuccessResult -> {
                // The intent is kept for completeOrder, and the client secret is handed back to
                // the sheet as the success value.
                paymentIntent = response.data.stripePaymentIntent
                CreateIntentResult.Success("${response.data.stripeClientSecret}")
            }
        }
    }

    /**
     * Emits ResetCheckoutState and creates a fresh draft order through reloadCheckout, each in its
     * own coroutine.
     */
    fun resetCheckout() {
        viewModelScope.launch {
            sendEffect(ResetCheckoutState)
        }
        viewModelScope.launch {
            reloadCheckout()
        }
    }

    /**
     * Maps a ProblemDetails to a result: a deferred payment becomes pending with the backend's
     * detail, a client error becomes failed with that detail, and anything else becomes failed
     * with a generic resource string. Every failure carries DefaultError, so it can be retried.
     */
    fun handleStripeError(problemDetails: ProblemDetails) {
        // sendResult later sets paymentIntentLoading to INITIAL, so this IDLE value lasts only
        // until the end of this method.
        updateState { it.copy(paymentIntentLoading = LoadStatus.IDLE) }
        val result = when (CallUtils.classify(problemDetails)) {
            ErrorKind.DeferredPayment -> CheckoutResult.PendingState(LocalizedString.Raw(problemDetails.detail))
            ErrorKind.ServiceClientError -> CheckoutResult.FailedState(
                LocalizedString.Raw(problemDetails.detail),
                canRetry = DefaultError(),
            )
            else -> CheckoutResult.FailedState(
                LocalizedString.Resource(R.string.sku_detail_eror_message),
                canRetry = DefaultError(),
            )
        }
        // "paypal" maps to PAYPAL and everything else to CREDIT_CARD. The "card" branch gives the
        // same result as the else branch.
        val trackPayment = TrackPayment(
            TrackingData(
                when {
                    paymentMethodType == "paypal" ->
                        TrackedPaymentMethod.PAYPAL
                    paymentMethodType == "card" ->
                        TrackedPaymentMethod.CREDIT_CARD
                    else -> TrackedPaymentMethod.CREDIT_CARD
                },
                problemDetails.detail,
            )
        )
        viewModelScope.launch {
            sendEffect(trackPayment)
        }
        Logger.log(
            LogLevel.WARNING,
            "CheckoutViewModel",
            null,
            "Stripe complete order failure: " +
                "$problemDetails, orderNumber: ${draftOrder?.orderNumber}",
        )

        // The tracking effect and the log come first, and the result is published last.
        sendResult(result)
    }

    /**
     * Stores the result, resets paymentIntentLoading to INITIAL and emits CheckoutFailureResult.
     * It does this for every result, including the completed ones from handleOrderStatus.
     */
    private fun sendResult(result: CheckoutResult) {
        updateState { it.copy(paymentIntentLoading = LoadStatus.INITIAL, checkoutResult = result) }
        viewModelScope.launch { sendEffect(CheckoutFailureResult) }
    }

/**
 * Records the payment choice and order status, turns the status into a CheckoutResult, publishes
 * it, and then sends either failure tracking or the completion analytics.
 */
private fun handleOrderStatus(
        paymentChoice: PaymentChoice,
        result: OrderStatusResponseDto,
) {
    updateState {
        it.copy(
            paymentIntentLoading = LoadStatus.INITIAL,
            selectedPaymentType = paymentChoice,
            orderStatus = result.status,
        )
    }
    val regionContactInfo = remoteConfigRepository.getRegionContactInfo()
    // COMPLETED becomes one of three completed results depending on the gift. PENDING_PAYMENT
    // becomes pending with the region's phone and email. Any other status fails with
    // NetworkErrorResult as its retry reason.
    val checkoutResult = when (result.status) {
        OrderStatus.COMPLETED -> {
            when {
                this.checkoutOrder?.giftDescriptor != null -> {
                    // checkoutOrder is a val checked non-null on the line above, so the smart cast
                    // allows direct access here. A gift with a delivery date counts as scheduled;
                    // one without counts as immediate.
                    if (this.checkoutOrder.giftDescriptor?.deliveryDate != null) {
                        CheckoutResult.CompletedScheduledGift
                    } else {
                        CheckoutResult.CompletedImmediateGift
                    }
                }
                else -> {
                    CheckoutResult.CompletedDefault
                }
            }
        }
        OrderStatus.PENDING_PAYMENT -> CheckoutResult.PendingState(
            LocalizedString.Resource(
                R.string.payment_result_pending_message,
                regionContactInfo.phone,
                regionContactInfo.email,
            ),
        )
        else -> CheckoutResult.FailedState(
            LocalizedString.Resource(
                R.string.payment_result_order_failed_message,
                regionContactInfo.phone,
                regionContactInfo.email,
            ),
            canRetry = NetworkErrorResult,
        )
    }
    sendResult(checkoutResult)

    // Failed and pending results are tracked with the status name, while completed results trigger
    // the CompleteOrder action instead.
    when (checkoutResult) {
        is CheckoutResult.FailedState, is CheckoutResult.PendingState -> {
            val trackPayment = TrackPayment(
                TrackingData(
                    when {
                        paymentMethodType == "paypal" ->
                            TrackedPaymentMethod.PAYPAL
                        paymentMethodType == "card" ->
                            TrackedPaymentMethod.CREDIT_CARD
                        else -> TrackedPaymentMethod.CREDIT_CARD
                    },
                    orderResponse = result.status.name,
                )
            )
            viewModelScope.launch {
                sendEffect(trackPayment)
            }
        }
        else -> {
            val productUid = checkoutOrder?.sku?.uid ?: ""
            val currencyCode = draftOrder?.currency ?: ""
            val totalPrice = draftOrder?.total?.toDouble() ?: 0.0
            val orderNumber = draftOrder?.orderNumber ?: ""
            val buyingFor = if (checkoutOrder?.giftDescriptor != null) {
                BuyFor.GIFT
            } else {
                BuyFor.MYSELF
            }
            val paymentMethod = paymentMethodType ?: ""
            val appliedPromoCode = checkoutOrder?.promoCode?.code ?: ""
            runAsyncAction {
                CheckoutAction.CompleteOrder(
                    productUid = productUid,
                    currencyCode = currencyCode,
                    totalPrice = totalPrice,
                    orderNumber = orderNumber,
                    buyingFor = buyingFor,
                    paymentMethod = paymentMethod,
                    appliedPromoCode = appliedPromoCode
                )
            }
        }
    }
}

    // --- the members the first commit calls but holds nowhere, written from their uses -------

    /** The draft order (as opened, or as just created) becomes the checkout's model. */
    private fun loadDraftOrder() {
        // Builds the screen's CheckoutUiModel from the draft and the saved checkout order. It is
        // not suspend, so init's coroutine and the suspend loaders can both call it.
        val draft = draftOrder
        val order = checkoutOrder
        // Without a draft, the only change is to clear loading.
        if (draft == null) {
            updateState { it.copy(isLoading = false) }
            return
        }
        // Currency.getInstance throws for a code it does not know, and runCatching turns that into
        // null. A total of "12.50" becomes 12.50, and text that is not a number becomes null.
        val currency = runCatching { java.util.Currency.getInstance(draft.currency) }.getOrNull()
        val total = draft.total.toBigDecimalOrNull()
        updateState { state ->
            val selected = state.selectedPaymentType ?: PaymentChoice.CREDIT_CARD
            val button = state.paymentButtonModel ?: PaymentButtonModel(
                LocalizedString.Resource(R.string.classic_android_buying_flow_checkout_flow_payment_continue_to_pay)
            )
            // The model is rebuilt only when the order, currency and total are all present.
            // Otherwise the previous model stays, with its old price, for example after an
            // unrecognised currency code.
            val model = if (order != null && currency != null && total != null) {
                // The key colour is carried over from the previous model, and the payment types
                // come from the state set in init.
                CheckoutUiModel(
                    0L, 0L, order.themeUiModel, order.sku.name ?: "", order.denomination.value, total, currency,
                    state.model?.keyColor, order.promoCode, state.availablePaymentTypes, selected, button,
                )
            } else state.model
            state.copy(
                isLoading = false,
                model = model,
                selectedPaymentType = selected,
                paymentButtonModel = button,
            )
        }
    }

    /** A new draft order for the checkout's order, then its model; without an order there is nothing to load. */
    private suspend fun reloadCheckout() {
        // Without a saved checkout order there is nothing to create, so only loading is cleared.
        val order = checkoutOrder
        if (order == null) {
            updateState { it.copy(isLoading = false) }
            return
        }
        updateState { it.copy(isLoading = true) }
        // A successful answer becomes the new draft and is rendered. A failure ends in a failed
        // result.
        when (val response = withContext(Dispatchers.IO) { checkoutRepository.createDraftOrder(order) }) {
            is SuccessResult -> {
                draftOrder = response.data
                // Only the first draft ever seen is kept as the initial one.
                if (initialDraftOrder == null) initialDraftOrder = response.data
                loadDraftOrder()
            }
            is FailureResult -> {
                updateState { it.copy(isLoading = false) }
                // The retry reason is NetworkErrorResult, so a later RetryEvent with this reason
                // does not reach the DefaultError restart branch.
                sendResult(CheckoutResult.FailedState(LocalizedString.Raw(response.error.detail), canRetry = NetworkErrorResult))
            }
        }
    }

    /** The draft order again with the promo code; a refused code leaves the order as it was. */
    private suspend fun applyPromoCode(order: CheckoutOrder, promoCode: String, orderUrl: String) {
        // On success the updated draft replaces the old one and the model is rebuilt. On failure
        // the backend's detail goes to state.error and the draft stays as it was.
        val response = withContext(Dispatchers.IO) { checkoutRepository.updateDraftOrder(orderUrl, promoCode, order) }
        when (response) {
            is SuccessResult -> {
                draftOrder = response.data
                updateState { it.copy(promoLoading = LoadStatus.IDLE, error = null) }
                loadDraftOrder()
            }
            is FailureResult -> updateState {
                it.copy(promoLoading = LoadStatus.IDLE, error = LocalizedString.Raw(response.error.detail))
            }
        }
    }

    /** Back from a pause: the draft order again as the order now stands (its promo code included). */
    private suspend fun resumeOrder(orderUrl: String, product: CheckoutOrder) {
        val response = withContext(Dispatchers.IO) {
            // validCode is passed as null when the order has no promo code.
            checkoutRepository.updateDraftOrder(orderUrl, product.promoCode?.validCode, product)
        }
        // A failure on resume is published through handleStripeError, like any failed payment
        // call.
        when (response) {
            is SuccessResult -> {
                draftOrder = response.data
                loadDraftOrder()
            }
            is FailureResult -> handleStripeError(response.error)
        }
    }

    /** PayPal handed back a nonce: the order is bought with it. */
    private suspend fun handlePayPalPayment(event: PayPalEvent) {
        // Without a draft it returns with no feedback. A null or empty nonce publishes a generic
        // retryable failure instead of calling the backend.
        val draft = draftOrder ?: return
        val nonce = event.nonce
        if (nonce.isNullOrEmpty()) {
            sendResult(CheckoutResult.FailedState(LocalizedString.Resource(R.string.sku_detail_eror_message), canRetry = DefaultError()))
            return
        }
        completeOrder(PaymentChoice.PAYPAL, draft, nonce)
    }

    /** PayPal's progress shows or hides the loading indicator. */
    private suspend fun handlePayPal(event: ShowPayPalProgress) {
        // Only the loading effect changes here; state is untouched.
        sendEffect(if (event.shouldShow) ShowLoading else HideLoading)
    }

    /** Paying by PayPal starts PayPal's page for the draft order. */
    private fun handlePayPal(draft: DraftOrderResponseDto): CheckoutEffect =
        StartPayPal(draft.orderUrl, draft.total, draft.currency)

    /**
     * Paying by card: Stripe's payment sheet collects the card and asks createPaymentIntent for the
     * order's intent; the order is then bought with that intent, and the backend's answer decides
     * how the payment ends (an unpaid order is refused: the failure path).
     */
    private suspend fun confirmPaymentIntent(currency: String, total: String) {
        // Without a draft it returns silently. Otherwise it marks the intent as loading, asks for
        // the sheet with the stored intent, currency and total, and completes the order with the
        // intent, or with an empty string when none is stored.
        val draft = draftOrder ?: return
        updateState { it.copy(paymentIntentLoading = LoadStatus.LOADING) }
        sendEffect(PresentPaymentSheet(paymentIntent, currency, total))
        completeOrder(PaymentChoice.CREDIT_CARD, draft, paymentIntent ?: "")
    }

    /** The payment method picked on Stripe's sheet ("card", "paypal", ...) selects the pay button. */
    private fun handlePaymentTypeChange(event: PaymentTypeChanged) {
        // Any type other than "paypal" selects card. The choice is re-sent as an event, so the
        // PaymentButtonState branch builds the matching button.
        val choice = if (event.type == "paypal") PaymentChoice.PAYPAL else PaymentChoice.CREDIT_CARD
        sendEvent(PaymentButtonState(choice))
    }

    /** Buys the draft order with the payment's nonce or intent; the order's status ends the checkout. */
    private suspend fun completeOrder(choice: PaymentChoice, draft: DraftOrderResponseDto, nonce: String) {
        // The call runs on IO. A success ends in handleOrderStatus with this payment choice, and a
        // failure ends in handleStripeError.
        val response = withContext(Dispatchers.IO) { checkoutRepository.completeAsyncOrder(draft.orderUrl, nonce) }
        when (response) {
            is SuccessResult -> handleOrderStatus(choice, response.data)
            is FailureResult -> handleStripeError(response.error)
        }
    }

    /** The draft order the checkout pays (null until one is loaded or created). */
    val currentDraftOrder: DraftOrderResponseDto? get() = draftOrder

    /**
     * The application must be a BaseApplication whose generated component is a
     * SharedDataComponent; otherwise these casts throw ClassCastException.
     */
    private companion object {
        fun graphOf(application: Application): SharedDataComponent =
            (application as BaseApplication).generatedComponent() as SharedDataComponent

        fun checkoutRepositoryOf(application: Application): CheckoutRepository {
            // The graph's Retrofit instance both creates the CheckoutService for the promo source
            // and is passed as-is to OrderRemoteDataSource.
            val retrofit = graphOf(application).retrofitProvider.get() as Retrofit
            return CheckoutRepository(
                ApplyPromoCodeRemoteDataSource(retrofit.create(CheckoutService::class.java)),
                OrderRemoteDataSource(retrofit),
                CallUtils.forContext(application),
            )
        }
    }

    /** The app runs against its region's backend, not Stripe's or PayPal's test environment. */
    private object ProductionEnvironment : EnvironmentUtils {
        /**
         * A constant value, so code that reads isProduction through this object always sees true.
         */
        override val isProduction: Boolean = true
    }
}

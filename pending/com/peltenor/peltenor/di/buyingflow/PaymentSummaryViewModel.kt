package com.peltenor.peltenor.di.buyingflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltenor.flowcore.buyingflow.checkout.model.DraftOrderDto
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for the payment summary flow.
 *
 * @param savedStateHandle Handle for persisting and restoring UI state.
 * @param session User session information.
 * @param dispatcherProvider Provider for coroutine dispatchers.
 * @param createDraftOrder UseCase for creating draft orders.
 * @param fraudManager Fraud detection updater.
 */
class PaymentSummaryViewModel(
    savedStateHandle: SavedStateHandle,
    session: Session,
    private val dispatcherProvider: DispatcherProvider,
    private val createDraftOrder: CreateDraftOrderUseCase,
    private val fraudManager: FraudUpdater
) : BaseViewModel() {

    // Internal mutable state for create order operations.
    private val _state = MutableLiveData<PaymentSummaryState>()
    val state: LiveData<PaymentSummaryState>
        get() = _state

    // The checkout order transferred via savedStateHandle.
    val order: CheckoutOrder? = savedStateHandle.get("checkout_extra")

    // The order number; non-empty in the guest flow.
    var orderNumber: String = savedStateHandle.get<String>("INTENT_EXTRA_ORDER_NUMBER") ?: ""
        /**
         * Written only on draft order success, so once set isGuestFlow() returns true from then
         * on.
         */
        private set

    /**
     * The video uid is copied onto the order before any draft order is created, so the request
     * includes it.
     */
    init {
        // Set video uid from session if available.
        order?.videoUid = session.account?.video?.uid
        // For non-guest flow, create a draft order immediately.
        if (!isGuestFlow()) {
            // In the guest flow the order number is already known, so no draft order is made here.
            createDraftOrder()
        }
    }

    /**
     * Main function to create a draft order.
     *
     * @param paymentDetails Optional payment details.
     */
    fun createDraftOrder(paymentDetails: PaymentDetails? = null) {
        // Update fraud manager with transaction type.
        fraudManager.update { type = "transaction" }
        // Retrieve order or exit early.
        val order = order ?: return

        // Update state to inform UI that we're in the process of creating a draft order.
        _state.value = PaymentSummaryState.CreatingDraftOrder

        // Set details into the order.
        order.promoCode = null
        // The promo code is cleared on every draft order request, so a code applied earlier is
        // never sent with this call.
        order.paymentDetails = paymentDetails

        // Launch asynchronous operation to create the draft order.
        viewModelScope.launch(dispatcherProvider.dispatcher) {
            // Runs on the injected dispatcher, but _state.value is set from inside this coroutine,
            // which requires that dispatcher to be the main thread.
            when (val result = createDraftOrder.execute(order)) {
                is ApiResult.Error -> {
                    // Server and upload-image errors map to their own types; every other API error
                    // becomes GENERIC_ERROR.
                    when (val error = result.error) {
                        is ApiError.Server -> {
                            // Check for daily limit error condition.
                            if (error.type == ServerErrorType.GENERIC_ERROR &&
                                error.message == "Sorry, we could not process your order. It is exceeding your daily purchase limit."
                            ) {
                                // The daily-limit case is recognised only when the server message
                                // matches this exact text; any change in wording falls through to
                                // GENERIC_ERROR.
                                handleCreateDraftOrderFailure(CreateOrderError(CreateOrderErrorType.DAILY_LIMIT_ERROR))
                            } else {
                                handleCreateDraftOrderFailure(CreateOrderError(CreateOrderErrorType.GENERIC_ERROR))
                            }
                        }
                        is ApiError.UploadImage -> {
                            handleCreateDraftOrderFailure(CreateOrderError(CreateOrderErrorType.UPLOAD_IMAGE_ERROR))
                        }
                        else -> {
                            handleCreateDraftOrderFailure(CreateOrderError(CreateOrderErrorType.GENERIC_ERROR))
                        }
                    }
                }
                is ApiResult.Success -> handleCreateDraftOrderSuccess(result.data)
            }
        }
    }

    /**
     * Handles failure during the creation of a draft order.
     *
     * @param error The error encountered.
     */
    private fun handleCreateDraftOrderFailure(error: CreateOrderError) {
        // Call base failure handler.
        handleFailure(error)
    }

    /**
     * Handles successful creation of a draft order.
     *
     * @param draftOrder Data from the successfully created draft order.
     */
    private fun handleCreateDraftOrderSuccess(draftOrder: DraftOrderDto) {
        // Save the order number from the draft order.
        orderNumber = draftOrder.orderNumber
        // Update state to reflect a created draft order.
        _state.value = PaymentSummaryState.DraftOrderCreated(draftOrder)
    }

    /**
     * Checks if the current flow is a guest flow.
     *
     * @return true if the order number is non-empty (guest flow), false otherwise.
     */
    fun isGuestFlow(): Boolean = orderNumber.isNotEmpty()
}

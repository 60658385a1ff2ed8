/*
 * Asks the repository for a draft order and turns the result into view events. Success stores the
 * draft, starts loading payment methods and logs the order number. Failure logs and posts one of
 * three error events.
 */
package app.sdk

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Creates a draft order from the current checkout order
 */
private suspend fun CheckoutViewModel.createDraftOrder() {
        val order = checkoutOrder ?: return

        postEvent(CheckoutEvent.Loading)

        when (val result = checkoutRepository.createDraftOrder(order)) {
            is PaymentResult.Success -> {
                // initialDraftOrder is set only once, so later drafts replace draftOrder but never
                // it.
                if (initialDraftOrder == null) {
                    initialDraftOrder = result.data
                }
                draftOrder = result.data
                // The load is launched, not awaited, so DraftCreatedEvent is posted before payment
                // methods finish loading.
                viewModelScope.launch {
                    loadPaymentMethods()
                }
                postEvent(CheckoutEvent.DraftCreatedEvent())
                Logger.log(
                    LogLevel.INFO,
                    "CheckoutViewModel",
                    null,
                    "Draft order created successfully - orderNumber: ${draftOrder?.orderNumber}"
                )
            }
            is PaymentResult.Failure -> {
                Logger.log(
                    LogLevel.WARNING,
                    "CheckoutViewModel",
                    null,
                    "Failed to create draft order: ${result.error.errorMessage}"
                )

                // Matching on ordinal ties each case to the enum's declaration order, so
                // reordering its constants changes which event is posted.
                when (result.error.toErrorCode().ordinal) {
                    13 -> {
                        postEvent(CheckoutEvent.UserEmailBlackListedError)
                    }
                    16 -> {
                        postEvent(
                            CheckoutEvent.DailyLimitReached(
                                result,
                                CheckoutError.DAILY_LIMIT_ERROR.message.value
                            )
                        )
                    }
                    else -> {
                        postEvent(CheckoutEvent.Error)
                    }
                }
            }
        }
    }

/*
 * Holds the order-detail screen state in a state flow and drives card resending from it. Intents
 * sent to a shared flow are collected in viewModelScope from init onward. A resend schedules a
 * 5-second timeout task and launches the resend work on the IO dispatcher. A notification state
 * schedules a 10-second task. The state setters here change only ViewOrder states and return any
 * other state as it is.
 */
package app.sdk

import androidx.lifecycle.viewModelScope
import com.peltenor.flowdata.settings.myorder.detail.data.ViewOrderRepository
import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus
import com.peltenor.flowdata.settings.myorder.order.model.OrderGiftDto
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel
import com.peltenor.settingsflow.myorders.ui.ResendingNotification
import com.peltenor.settingsflow.myorders.ui.ResendingState
import com.peltenor.settingsflow.myorders.ui.ResendingType
import com.peltenor.settingsflow.utils.delayTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ViewOrderViewModel(
    private val viewOrderRepository: ViewOrderRepository,
    featureManager: FeatureManager
) : FailureViewModel() {
    private val dispatcherProvider = CoroutinesDispatcherProvider()

    /**
     * A shared flow with default settings keeps no replay, so intents emitted while nothing is
     * collecting are not delivered.
     */
    private val intents = MutableSharedFlow<ViewOrderIntent>()

    private val uiState = MutableStateFlow<ViewOrderState>(InitialState)
    private val uiStateHolder = UiStateHolder(state = uiState)

    private var orderItem: OrderItemUiModel? = null
    private var cardId: String? = null
    private var errorMessage: String? = null

    /**
     * receiveAsFlow gives each buffered resend type to only one collector, not to all of them.
     */
    private val resendChannel = Channel<ResendingType>(Channel.BUFFERED)
    val resendFlow = resendChannel.receiveAsFlow()

    private var delayJob: Job? = null
    private var notificationJob: Job? = null

    init {
        intents.onEach(intentCollectorCoroutine(this))
            .launchIn(viewModelScope)
    }

    /**
     * RESEND_CARD always resends. RESEND_FAILED_CARD resends only for FAILED. INVALID instead sets
     * PENDING and shows the customer-care notification without resending. Any other status changes
     * nothing.
     */
    private fun handleResendingType(dto: OrderGiftDto, type: ResendingType) {
        when (type) {
            ResendingType.RESEND_CARD -> {
                startResending(type)
                setDeliveryStatus(GiftDeliveryStatus.RESENDING)
            }

            ResendingType.RESEND_FAILED_CARD -> when (dto.giftStatus) {
                GiftDeliveryStatus.INVALID -> {
                    setDeliveryStatus(GiftDeliveryStatus.PENDING)
                    setResendingState(
                        state = ResendingState.Notification(ResendingType.RESEND_FAILED_CARD, notificationType = ResendingNotification.RESENDING_ORDER_CUSTOMER_CARE)
                    )
                }

                GiftDeliveryStatus.FAILED -> {
                    startResending(type)
                    setDeliveryStatus(GiftDeliveryStatus.RESENDING)
                }

                else -> return
            }
        }
    }


    fun dismissNotification() {
        // A null resendingState stays null through the safe call.
        uiState.value = when (val state = uiStateHolder.state.value) {
            is ViewOrder -> state.copy(resendingState = state.resendingState?.dismissNotificationState())
            else -> state
        }
    }

    fun startResending(type: ResendingType) {
        // The timeout task is scheduled before the IO coroutine is launched, so the timer runs
        // alongside the resend work.
        delayJob = delayTask(
            timeout = 5_000L, block = ResendingTimeoutCoroutine(this, type)
        )
        viewModelScope.launch(dispatcherProvider.io) {
            startResendingCoroutine(type)
        }
    }

    fun dispatchIntent(intent: ViewOrderIntent) {
        viewModelScope.launch {
            dispatchIntentCoroutine(intent)
        }
    }

    /**
     * Replaces the holder's state flow value with the one returned by [reducer] for the current state.
     */
    fun reduceState(reducer: (ViewOrderState) -> ViewOrderState) {
        uiState.value = reducer(uiStateHolder.state.value)
    }

    fun setDeliveryStatus(status: GiftDeliveryStatus) {
        uiState.value = when (val state = uiStateHolder.state.value) {
            is ViewOrder -> state.copy(order = state.order.copy(deliveryStatus = status))
            else -> state
        }
    }

    fun setResendingState(state: ResendingState? = null, model: OrderItemUiModel? = null) {
        // Only notification states get the 10-second task.
        if(state != null && state.isNotification) {
            notificationJob = delayTask(
                timeout = 10_000L,
                block = NotificationCoroutine(this)
            )
        }
        // A non-null model is cached in orderItem and also replaces the shown order. A null model
        // keeps the current order.
        model?.let { orderItem = it }
        // A null state clears resendingState on a ViewOrder.
        reduceState { current ->
            when (current) {
                is ViewOrder -> current.copy(order = model ?: current.order, resendingState = state)
                else -> current
            }
        }
    }
}

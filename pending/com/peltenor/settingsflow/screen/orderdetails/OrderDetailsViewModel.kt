/*
 * Holds the order-details screen state and drives the gift-card resend flow. Resend requests
 * arrive as (gift, type) pairs on a shared flow that init collects, and handleResend chooses
 * between starting a resend and showing a customer-care notification. startResend calls the
 * repository and schedules a notification through delayTask, and each notification schedules its
 * own dismissal. Every change goes through updateState and only alters an OrderDetailsLoadedState,
 * so nothing changes while loading.
 */
package com.peltenor.settingsflow.screen.orderdetails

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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import mdi.sdk.DispatcherProvider
import mdi.sdk.FeatureManager
import mdi.sdk.OrderDetailsEvent
import mdi.sdk.OrderDetailsLoadedState
import mdi.sdk.OrderDetailsLoadingState
import mdi.sdk.OrderDetailsState
import mdi.sdk.fd0

class OrderDetailsViewModel(
    private val repository: ViewOrderRepository,
    private val featureManager: FeatureManager,
) : fd0() {

    private val dispatchHolder = DispatcherProvider()

    /**
     * A MutableSharedFlow with no replay drops pairs emitted while nothing collects; the init
     * collector then handles them one at a time, in order.
     */
    private val actionChannel = MutableSharedFlow<Pair<OrderGiftDto, ResendingType>>()

    private val mutableState = MutableStateFlow<OrderDetailsState>(OrderDetailsLoadingState)
    val stateHolder: StateFlow<OrderDetailsState> = mutableState.asStateFlow()

    /**
     * Events wait in the buffer until collected, and receiveAsFlow hands each event to only one
     * collector.
     */
    private val eventChannel = Channel<OrderDetailsEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Passed as is to repository.resendGift, so this and reference may still be null when a resend
     * starts.
     */
    private var orderNumber: String? = null
    private var orderItem: OrderItemUiModel? = null
    private var reference: String? = null
    private var resendTimeoutJob: Job? = null
    private var notificationJob: Job? = null

    init {
        actionChannel
            .onEach { (dto, resendType) -> handleResend(dto, resendType) }
            .launchIn(viewModelScope)
    }

    private fun sendEvent(event: OrderDetailsEvent) {
        // Sending from a new coroutine keeps callers from suspending when the buffer is full.
        viewModelScope.launch { eventChannel.send(event) }
    }

    private fun updateState(block: OrderDetailsState.() -> OrderDetailsState) {
        val value = stateHolder.value
        // Block returns this to leave the state unchanged.
        mutableState.value = value.block()
    }

    private fun setDeliveryStatus(status: GiftDeliveryStatus) {
        updateState {
            if (this is OrderDetailsLoadedState) copy(giftCard = giftCard.copy(giftDeliveryStatus = status))
            else this
        }
    }

    private fun handleResend(
        dto: OrderGiftDto,
        resendType: ResendingType
    ) {
        // For example, RESEND_FAILED_CARD on a PENDING gift never calls the repository and only
        // shows the customer-care notification. Other types and statuses leave the state as it is.
        when (resendType) {
            ResendingType.RESEND_CARD -> {
                startResend(resendType)
                setDeliveryStatus(GiftDeliveryStatus.RESENDING)
            }

            ResendingType.RESEND_FAILED_CARD -> {
                when (dto.giftDeliveryStatus) {
                    GiftDeliveryStatus.PENDING -> {
                        setDeliveryStatus(GiftDeliveryStatus.PENDING)

                        updateResendState(
                            ResendingState.Notification(
                                resendingType = resendType,
                                message = ResendingNotification.RESENDING_ORDER_CUSTOMER_CARE
                            )
                        )
                    }

                    GiftDeliveryStatus.RESENDING -> {
                        startResend(resendType)
                        setDeliveryStatus(GiftDeliveryStatus.RESENDING)
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    private fun startResend(resendType: ResendingType) {
        // The timer starts before the request, so the customer-care notification appears after
        // resendTimeoutMillis (5_000) whether or not resendGift has returned; the new handle
        // replaces the stored one.
        resendTimeoutJob = delayTask(resendTimeoutMillis) {
            updateResendState(
                ResendingState.Notification(
                    resendingType = resendType,
                    message = ResendingNotification.RESENDING_ORDER_CUSTOMER_CARE
                )
            )
        }
        // The repository call runs on the provided dispatcher, and its return value is not used
        // here.
        viewModelScope.launch(dispatchHolder.dispatcher) {
            repository.resendGift(orderNumber, reference, resendType)
        }
    }

    private fun updateResendState(
        value: ResendingState? = null,
        item: OrderItemUiModel? = null
    ) {
        if (value?.isNotification() == true) {
            // Only notification states schedule a dismissal, after resendNotificationMillis
            // (10_000).
            notificationJob = delayTask(resendNotificationMillis) {
                dismissNotification()
            }
        }
        item?.let { orderItem = it }
        updateState {
            // A null value clears orderUiState and a null item keeps the current gift card, so
            // updateResendState() with no arguments only removes the resend UI state.
            if (this is OrderDetailsLoadedState) copy(giftCard = item ?: giftCard, orderUiState = value)
            else this
        }
    }

    private fun dismissNotification() {
        updateState {
            when (this) {
                is OrderDetailsLoadedState -> {
                    // A null orderUiState stays null, since no notification is showing.
                    copy(orderUiState = orderUiState?.dismissNotificationState())
                }
                else -> this
            }
        }
    }

    private companion object {
        const val resendTimeoutMillis = 5_000L
        const val resendNotificationMillis = 10_000L
    }
}

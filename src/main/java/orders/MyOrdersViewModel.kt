package orders

import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.sdk.ApiError
import app.sdk.ApiSuccess
import app.sdk.SharedDataComponent
import au.com.peltenor.settings.screenScope
import com.peltenor.flowdata.settings.myorder.detail.data.ViewOrderRemoteDataSource
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRemoteDataSource
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRepository
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersService
import com.peltenor.flowdata.settings.myorder.order.data.toDomain
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel
import com.peltenor.settingsflow.myorders.ui.ResendingType
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The signed-in user's orders, newest first, read through the app's own network stack (its stored
 * token); a failed call leaves its message to show. An opened order is read again from the
 * backend; its gift can be sent again, or, when its delivery failed, sent to corrected details.
 */
class MyOrdersViewModel(
    private val repository: MyOrdersRepository,
    private val viewOrderDataSource: ViewOrderRemoteDataSource
) : ViewModel() {
    constructor(service: MyOrdersService) : this(MyOrdersRepository(MyOrdersRemoteDataSource(service)), ViewOrderRemoteDataSource(service))

    constructor(application: PeltenorApplication) : this(
        ((application.generatedComponent() as SharedDataComponent).retrofitProvider.get() as Retrofit)
            .create(MyOrdersService::class.java)
    )

    var orders by mutableStateOf<List<OrderItemUiModel>>(emptyList())
        private set
    var error by mutableStateOf<String?>(null)
        private set
    var loading by mutableStateOf(false)
        private set

    /** The order whose details show; null while the list shows. */
    var selected by mutableStateOf<OrderItemUiModel?>(null)
        private set
    var inProgress by mutableStateOf(false)
        private set
    /** The recipient e-mail was refused (empty or malformed). */
    var emailRefused by mutableStateOf(false)
        private set
    /** Where the gift was sent again, once the backend took the resend. */
    var resentTo by mutableStateOf<String?>(null)
        private set

    fun load() {
        screenScope.launch {
            loading = true
            when (val result = repository.getOrders(SORT_NEWEST_FIRST)) {
                is ApiSuccess -> {
                    orders = result.value
                    error = null
                }
                is ApiError -> error = result.error.message
            }
            loading = false
        }
    }

    /** Opens an order's details, read again from the backend (its delivery may have changed). */
    fun open(order: OrderItemUiModel) {
        selected = order
        resentTo = null
        emailRefused = false
        val uid = order.uid ?: return
        screenScope.launch {
            when (val result = viewOrderDataSource.getOrderByUid(uid)) {
                is ApiSuccess -> result.value.toDomain().firstOrNull()?.let { selected = it }
                is ApiError -> error = result.error.message
            }
        }
    }

    fun closeDetails() {
        selected = null
        load()
    }

    /**
     * Sends the opened order's gift again: as it is ([ResendingType.RESEND_CARD]), or for a failed
     * delivery to the corrected e-mail and phone ([ResendingType.RESEND_FAILED_CARD]), whose e-mail
     * must be a valid address.
     */
    fun resend(type: ResendingType, email: String = "", phone: String = "") {
        val order = selected ?: return
        val url = order.resendGiftUrl ?: return
        if (type == ResendingType.RESEND_FAILED_CARD) {
            emailRefused = !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
            if (emailRefused) return
        }
        screenScope.launch {
            inProgress = true
            val response = try {
                if (type == ResendingType.RESEND_FAILED_CARD) {
                    viewOrderDataSource.triggerFailedOrderStatus(url, email.trim(), phone.trim())
                } else {
                    viewOrderDataSource.triggerResendOrderStatus(url)
                }
            } catch (e: IOException) {
                inProgress = false
                error = e.message ?: e.toString()
                return@launch
            }
            inProgress = false
            val gift = response.body()
            if (response.isSuccessful && gift != null) {
                open(order)
                resentTo = gift.recipientEmail
            } else {
                error = response.errorBody()?.string() ?: response.message()
            }
        }
    }

    companion object {
        const val SORT_NEWEST_FIRST = "-created_at"
    }
}

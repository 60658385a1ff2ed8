package orders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.sdk.ApiError
import app.sdk.ApiSuccess
import app.sdk.SharedDataComponent
import au.com.peltenor.settings.myorders.model.OrderDto
import au.com.peltenor.settings.screenScope
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRemoteDataSource
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersService
import com.peltenor.peltenor.PeltenorApplication
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The signed-in user's orders, newest first, read through the app's own network stack (its stored
 * token); a failed call leaves its message to show.
 */
class MyOrdersViewModel(
    private val dataSource: MyOrdersRemoteDataSource
) : ViewModel() {
    constructor(application: PeltenorApplication) : this(
        MyOrdersRemoteDataSource(
            ((application.generatedComponent() as SharedDataComponent).retrofitProvider.get() as Retrofit)
                .create(MyOrdersService::class.java)
        )
    )

    var orders by mutableStateOf<List<OrderDto>>(emptyList())
        private set
    var error by mutableStateOf<String?>(null)
        private set
    var loading by mutableStateOf(false)
        private set

    fun load() {
        screenScope.launch {
            loading = true
            when (val result = dataSource.getOrders(SORT_NEWEST_FIRST)) {
                is ApiSuccess -> {
                    orders = result.value.results.orEmpty()
                    error = null
                }
                is ApiError -> error = result.error.message
            }
            loading = false
        }
    }

    companion object {
        const val SORT_NEWEST_FIRST = "-created_at"
    }
}

package com.peltenor.flowdata.customer.data

import com.peltenor.flowdata.customer.model.CustomerDto
import kotlinx.coroutines.flow.StateFlow
import mdi.sdk.ApiResultMaps
import app.sdk.ApiSuccess
import app.sdk.ApiResult

/**
 * Repository that orchestrates local/remote sources for customer data.
 * Also exposes the local in-memory [customer] flow so downstream layers
 * can react to changes.
 */
class CustomerRepository(
    private val remoteDataSource: CustomerRemoteDataSource,
    private val localDataSource: CustomerLocalDataSource
) {
    /**
     * Expose local customer flow for reactive consumers (view models).
     */
    val customer: StateFlow<CustomerDto?> = localDataSource.customer

    /**
     * Fetch latest customer from backend and persist into local in-memory store.
     * Returns the result wrapped in [ApiResult].
     */
    suspend fun fetchCustomer(): ApiResult<CustomerDto> {
        // The local store is written only inside the ApiResultMaps.flatMap callback, never before the remote call
        // returns.
        val remoteResult = remoteDataSource.getCustomer()
        return ApiResultMaps.flatMap(remoteResult) { customerDto ->
            localDataSource.setCustomer(customerDto)
            // The same DTO that was stored is wrapped as ApiSuccess, so callers and observers of customer
            // see identical data.
            ApiSuccess(customerDto)
        }
    }
}

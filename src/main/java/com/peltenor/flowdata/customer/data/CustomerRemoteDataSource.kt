package com.peltenor.flowdata.customer.data

import com.peltenor.flowdata.customer.model.CustomerDto
import kotlinx.coroutines.Dispatchers
import mdi.sdk.ApiCalls
import app.sdk.ApiResult

/**
 * Remote datasource that calls the backend to fetch customer details.
 */
class CustomerRemoteDataSource(
    private val api: CustomerService
) : CustomerDataSource {
    /**
     * The empty CustomerDto and the message are handed to ApiCalls.call together with the api call.
     */
    override suspend fun getCustomer(): ApiResult<CustomerDto> =
        ApiCalls.call({ api.getCustomer() }, CustomerDto(), "Error resending failed customer", Dispatchers.IO)
}

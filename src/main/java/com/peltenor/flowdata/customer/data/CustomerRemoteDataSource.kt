package com.peltenor.flowdata.customer.data

import com.peltenor.flowdata.customer.model.CustomerDto
import kotlinx.coroutines.Dispatchers
import mdi.sdk.n6b
import app.sdk.ApiResult

/**
 * Remote datasource that calls the backend to fetch customer details.
 */
class CustomerRemoteDataSource(
    private val api: CustomerService
) : CustomerDataSource {
    /**
     * The empty CustomerDto and the message are handed to n6b.b1 together with the api call.
     */
    override suspend fun getCustomer(): ApiResult<CustomerDto> =
        n6b.b1({ api.getCustomer() }, CustomerDto(), "Error resending failed customer", Dispatchers.IO)
}

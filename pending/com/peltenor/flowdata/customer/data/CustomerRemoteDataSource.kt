package com.peltenor.flowdata.customer.data

import com.peltenor.flowdata.customer.model.CustomerDto
import mdi.sdk.ho6
import mdi.sdk.n6b
import mdi.sdk.z13

/**
 * Remote datasource that calls the backend to fetch customer details.
 */
class CustomerRemoteDataSource(
    private val api: CustomerService
) : CustomerDataSource {
    /**
     * The empty CustomerDto and the message are handed to n6b.b1 together with the api call.
     */
    override suspend fun getCustomer(): z13 =
        n6b.b1({ api.getCustomer() }, CustomerDto(), "Error resending failed customer", ho6.g)
}

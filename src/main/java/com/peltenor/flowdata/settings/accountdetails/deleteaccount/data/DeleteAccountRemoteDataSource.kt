/*
 * Exposes two delete-account service calls, validation and the request itself, each wrapped in
 * apiCall with its own fallback message and default DTO.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.data

import app.sdk.apiCall
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountDto
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountResponseDto

class DeleteAccountRemoteDataSource(private val api: DeleteAccountService
) : DeleteAccountDataSource {

    /**
     * The fallback here is a DeleteAccountDto, a different type from the DeleteAccountResponseDto
     * used by the request call.
     */
    suspend fun validateDeleteAccount() = apiCall(
        call = { api.validateDeleteAccount() },
        fallbackMessage = "Error validate delete account",
        fallBackResponse = DeleteAccountDto()
    )

    suspend fun requestDeleteAccount() = apiCall(
        call = { api.requestDeleteAccount() },
        fallbackMessage = "Error request delete account",
        fallBackResponse = DeleteAccountResponseDto()
    )
}

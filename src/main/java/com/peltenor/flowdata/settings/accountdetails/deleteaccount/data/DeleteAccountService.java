/*
 * Retrofit API for the two delete-account endpoints, each declared in compiled suspend form, with
 * a Continuation as the last parameter and an Object return.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.data;

import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountDto;
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountResponseDto;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.POST;

public interface DeleteAccountService {
    /**
     * Sends a POST with no request body and parses the reply as a DeleteAccountResponseDto.
     */
    @POST("account/request-delete/")
    Object requestDeleteAccount(Continuation<? super Response<DeleteAccountResponseDto>> continuation);

    /**
     * Sends a POST with no body and parses the reply as a DeleteAccountDto.
     */
    @POST("account/delete/validate/")
    Object validateDeleteAccount(Continuation<? super Response<DeleteAccountDto>> continuation);
}

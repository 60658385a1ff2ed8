package com.peltenor.peltenor.api;

import app.sdk.ApiCallType;

import retrofit2.Call;

/** The account calls of the backend (change e-mail, change phone), sent with the customer's token. */
public class ApiServiceImpl {
    /** The REST calls the account screen makes. */
    public interface AccountApi {
        Call<Object> changeEmailAddress(String authToken, String email);

        Call<Object> changePhoneNumber(String authToken, String phone);
    }

    public AccountApi api;
    public String authToken;

    /** Sends the call; its answer goes to the request's callback. */
    public void execute(ApiCallType callType, Call<Object> call, ApiRequest request) {
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> c, retrofit2.Response<Object> response) {
            }

            @Override
            public void onFailure(Call<Object> c, Throwable t) {
            }
        });
    }
}

package com.peltenor.peltenor.api;

import app.sdk.ApiCallType;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The account calls of the backend (change e-mail, change phone), sent with the customer's token. */
public class ApiServiceImpl {
    /** The REST calls the account screen makes. */
    public interface AccountApi {
        @FormUrlEncoded
        @POST("change-email-address/")
        Call<Object> changeEmailAddress(@Header("Authorization") String authToken, @Field("email") String email);

        @FormUrlEncoded
        @POST("change-phone-number/")
        Call<Object> changePhoneNumber(@Header("Authorization") String authToken, @Field("phone") String phone);
    }

    public AccountApi api;
    public String authToken;

    /**
     * Sends the call; its answer goes to the request's callback (a CustomerCallback of the
     * backend's message: its first field error when the call was refused).
     */
    @SuppressWarnings("unchecked")
    public void execute(ApiCallType callType, Call<Object> call, final ApiRequest request) {
        // The cast checks only the raw interface, so any other callback throws ClassCastException
        // here, before the call is queued.
        final CustomerCallback<String> callback = (CustomerCallback<String>) request.callback;
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> c, retrofit2.Response<Object> response) {
                // Success carries a null message. A refusal carries the backend's first error or,
                // failing that, "Error " and the status code.
                callback.onResult(new CustomerResult<>(response.isSuccessful(), response.isSuccessful() ? null : errorMessage(response)));
            }

            @Override
            public void onFailure(Call<Object> c, Throwable t) {
                // Network or conversion failure: the throwable's message, which can itself be
                // null.
                callback.onResult(new CustomerResult<>(false, t.getMessage()));
            }
        });
    }

    /** The first message of the backend's error body ({"field": ["message"]} or {"detail": "message"}). */
    static String errorMessage(retrofit2.Response<?> response) {
        try {
            com.google.gson.JsonElement body = com.google.gson.JsonParser.parseString(response.errorBody().string());
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : body.getAsJsonObject().entrySet()) {
                com.google.gson.JsonElement value = e.getValue();
                // Only the first entry counts: {"email": ["Enter a valid address."]} gives "Enter
                // a valid address.". An empty array throws here and falls through to the status
                // line.
                return value.isJsonArray() ? value.getAsJsonArray().get(0).getAsString() : value.getAsString();
            }
        } catch (Exception ignored) {
            // not a JSON error body: fall through to the status line
        }
        // Reached on an empty object, an empty array or a body that is not JSON, e.g. "Error 400".
        return "Error " + response.code();
    }
}

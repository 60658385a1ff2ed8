package app.sdk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Retrofit callback that hands a call's outcome, tagged with its ApiCallType, to an ApiCallback. */
public final class ConfigUseCase implements Callback<Object> {
    public final ApiCallType callType;
    public final ApiCallback callback;

    public ConfigUseCase(ApiCallType callType, ApiCallback callback) {
        this.callType = callType;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        String message = null;
        // The message is kept only for unsuccessful responses; successful ones pass null.
        if (!response.isSuccessful()) {
            message = response.message();
        }
        // For unsuccessful responses, Retrofit's body() is null and the error body is not passed
        // on.
        callback.onApiResult(new ApiCallResult(callType, response.body(), response.code(), message));
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // Code 0 with a null body marks a call that got no HTTP response; the Throwable is
        // dropped.
        callback.onApiResult(new ApiCallResult(callType, null, 0, null));
    }
}

package app.shared.core.data;

import android.app.Activity;

import app.sdk.ApiCallResult;

/** A backend call's outcome with its decoded data: data is set only on success. */
public final class CustomerResult<T> {
    public final ApiCallResult result;
    /**
     * Null whenever the call failed.
     */
    public final T data;

    public CustomerResult(ApiCallResult result, T data) {
        this.result = result;
        this.data = data;
    }

    /** True for a 2xx answer that carried data. */
    public boolean isSuccessful() {
        // A 2xx answer whose body decoded to null still counts as a failure here.
        return result.isSuccessful() && data != null;
    }

    /** Tells the user the call failed, with the server's message when it gave one. */
    public void handleError(Activity activity) {
        result.errorHandler.handleError(activity, result.call);
    }
}

package app.sdk;

/**
 * Outcome of one call made through PeltenorApiClient: the call it answers, the decoded body on
 * success, else the HTTP code (0 when the server was not reached) and the handler that reports the
 * failure to the user.
 */
public final class ApiCallResult {
    public final ApiCallType call;
    public final Object body;
    public final int code;
    public final String message;
    public final ApiErrorHandler errorHandler;

    public ApiCallResult(ApiCallType call, Object body, int code, String message) {
        this.call = call;
        this.body = body;
        this.code = code;
        this.message = message;
        // The handler is built for every result, successful or not; it shows this message or the
        // generic error text.
        this.errorHandler = new ApiErrorHandler(message);
    }

    /** True for a 2xx answer. */
    public boolean isSuccessful() {
        // A code of 0 (server not reached) is below 200, so it counts as a failure.
        return code >= 200 && code < 300;
    }
}

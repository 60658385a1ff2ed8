package app.sdk;

/** Receives the outcome of a call made through PeltenorApiClient.enqueue, on the main thread. */
public interface ApiCallback {
    /**
     * Called for failures too, so check result.isSuccessful() before reading body.
     */
    void onApiResult(ApiCallResult result);
}

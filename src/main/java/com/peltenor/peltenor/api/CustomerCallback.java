package com.peltenor.peltenor.api;

/** Receives the answer to a customer request (e.g. a name update). */
public interface CustomerCallback<T> {
    /**
     * Called once per request sent through execute, success or failure.
     */
    void onResult(CustomerResult<T> result);
}

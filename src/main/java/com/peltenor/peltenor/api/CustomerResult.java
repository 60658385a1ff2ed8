package com.peltenor.peltenor.api;

/** The outcome of a customer request: whether it succeeded, and the customer it answered with. */
public final class CustomerResult<T> {
    public final boolean success;
    /**
     * From execute this is null on success, otherwise the error message.
     */
    public final T value;

    public CustomerResult(boolean success, T value) {
        this.success = success;
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }
}

package app.shared.core.data;

/** Receives a loaded catalogue (or the failure of its load), on the main thread. */
public interface CustomerCallback<T> {
    /**
     * response may hold a failure, so check isSuccessful before reading its data.
     */
    void onInventoryLoaded(CustomerResult<T> response);
}

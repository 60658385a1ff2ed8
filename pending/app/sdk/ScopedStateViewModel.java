/*
 * A view model that owns a PendingStore and empties it when the model is cleared.
 */
package app.sdk;

public final class ScopedStateViewModel extends BaseViewModel {
    public static final ViewModelFactory factory = new ViewModelFactory(1);
    public final PendingStore pendingStore = new PendingStore(0);

    @Override
    public final void onCleared() {
        super.onCleared();
        PendingStore pendingStore = this.pendingStore;
        if (pendingStore.count() > 0) {
            StringBuilderHelper.release(pendingStore.valueAt(0));
            throw null;
        }
        // Each used slot is set to null so the store no longer holds its values, then size and the
        // garbage flag are reset.
        Object[] objArr = pendingStore.values;
        int i = pendingStore.size;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        pendingStore.size = 0;
        pendingStore.garbage = false;
    }
}

/*
 * A snapshot that only allows reads: getReadOnly is true, the write observer is null and
 * recordModified always throws IllegalStateException. Its lifetime is reference counted starting
 * from 1, and dispose drops the creator's reference and releases the registry pin.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends DownloadResultLauncher {

    public final Function1 readObserver;
    /**
     * Starts at 1, and closeSnapshot runs when release brings it back to 0; for example, one
     * retain followed by two releases closes the snapshot.
     */
    public int refCount;

    @Override // app.sdk.DownloadResultLauncher
    public final void dispose() {
        // The disposed flag makes repeated calls no-ops, so the creator's reference is released
        // only once. Setting pinHandle to -1 under SnapshotRegistry.lock keeps the pin from being
        // released twice.
        if (this.disposed) {
            return;
        }
        release();
        this.disposed = true;
        Object obj = SnapshotRegistry.lock;
        synchronized (obj) {
            int i = this.pinHandle;
            if (i >= 0) {
                SnapshotRegistry.releasePin(i);
                this.pinHandle = -1;
            }
        }
    }

    @Override // app.sdk.DownloadResultLauncher
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean getReadOnly() {
        return true;
    }

    @Override // app.sdk.DownloadResultLauncher
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void retain() {
        this.refCount++;
    }

    @Override
    public final void release() {
        if (--this.refCount == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final void notifyInitialized() {
    }

    @Override
    public final void recordModified(NodeTransformer nodeTransformer) {
        ScrollbarSaver scrollbarSaver = SnapshotRegistry.defaultState;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final DownloadResultLauncher takeNestedSnapshot(Function1 function1) {
        // The nested snapshot has the same id and bitmask and keeps this as its parent. Its read
        // observer merges the given function with this one's observer.
        SnapshotRegistry.validate(this);
        return new NestedReadOnlySnapshot(this.id, this.bitmask, SnapshotRegistry.mergeObservers(function1, this.readObserver, true), this);
    }

    public ReadOnlySnapshot(int i, BitmaskSource bitmaskSource, Function1 function1) {
        super(i, bitmaskSource);
        this.readObserver = function1;
        this.refCount = 1;
    }
}

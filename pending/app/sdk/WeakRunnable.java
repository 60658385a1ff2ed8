/*
 * Runnable that holds its target only through a WeakReference, so a posted task does not keep the
 * target alive, and run does nothing once the target has been collected. Mode 0 calls refresh on a
 * RefreshTarget, mode 1 clears firstLocked on a FlagOwner, and any other mode clears secondLocked.
 */
package app.sdk;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
    public final int mode;
    public final WeakReference target;

    public WeakRunnable(RefreshTarget refreshTarget) {
        this.mode = 0;
        this.target = new WeakReference(refreshTarget);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                WeakReference weakReference = this.target;
                if (weakReference.get() != null) {
                    ((RefreshTarget) weakReference.get()).refresh();
                    return;
                }
                return;
            case 1:
                WeakReference weakReference2 = this.target;
                if (weakReference2.get() != null) {
                    ((FlagOwner) weakReference2.get()).firstLocked = false;
                    return;
                }
                return;
            default:
                WeakReference weakReference3 = this.target;
                if (weakReference3.get() != null) {
                    ((FlagOwner) weakReference3.get()).secondLocked = false;
                    return;
                }
                return;
        }
    }

    /**
     * The mode given here decides which flag run clears: 1 clears firstLocked, and any value other
     * than 0 or 1 clears secondLocked.
     */
    public WeakRunnable(FlagOwner flagOwner, int i) {
        this.mode = i;
        switch (i) {
            case 2:
                this.target = new WeakReference(flagOwner);
                return;
            default:
                this.target = new WeakReference(flagOwner);
                return;
        }
    }
}

/*
 * Watches camera capture results to decide when autofocus has settled, keeping its state on the
 * shared AutoFocusController. Each result's AF state may set afLocked. The method returns true
 * only once afLocked is set and TimeoutUtils.isTimedOut agrees for this result and timeoutNanos;
 * at that point it cancels the controller's timeout future and completes its pending result.
 * Otherwise it records the latest non-null AF state and returns false.
 */
package app.sdk;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Future;

public final class AutoFocusResultListener implements CaptureCallback {
    public final AutoFocusController state;
    public final long timeoutNanos;
    public final boolean requireAfLocked;

    public AutoFocusResultListener(AutoFocusController autoFocusController, boolean z, long j) {
        this.state = autoFocusController;
        this.requireAfLocked = z;
        this.timeoutNanos = j;
    }

    @Override // app.sdk.CaptureCallback
    public final boolean checkResult(TotalCaptureResult totalCaptureResult) {
        AutoFocusController autoFocusController = this.state;
        autoFocusController.getClass();
        Integer num = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
        // When afModes is empty this block is skipped and afLocked keeps whatever value it already
        // had.
        if (autoFocusController.afModes.length > 0) {
            // When a lock is required and the result reports an AF state, afLocked is set only on
            // a move from stored state 3 to 4 or 5. When no lock is required, or the result has no
            // AF state, afLocked is set at once.
            if (this.requireAfLocked && num != null) {
                if (autoFocusController.lastAfState.intValue() == 3) {
                    if (num.intValue() == 4) {
                        autoFocusController.afLocked = true;
                    } else if (num.intValue() == 5) {
                        autoFocusController.afLocked = true;
                    }
                }
            } else {
                autoFocusController.afLocked = true;
            }
        }
        if (!autoFocusController.afLocked || !TimeoutUtils.isTimedOut(totalCaptureResult, this.timeoutNanos)) {
            // lastAfState changes only on a new non-null state, so the 3-to-4/5 test above always
            // compares against the last reported state.
            if (!autoFocusController.lastAfState.equals(num) && num != null) {
                autoFocusController.lastAfState = num;
            }
            return false;
        }
        // Both controller fields are nulled after use, so a later completing result skips the
        // cancel and the setValue.
        Future future = autoFocusController.timeoutFuture;
        if (future != null) {
            future.cancel(true);
            autoFocusController.timeoutFuture = null;
        }
        FutureValue pending = autoFocusController.pendingResult;
        if (pending != null) {
            pending.setValue(new Variant(17));
            autoFocusController.pendingResult = null;
        }
        return true;
    }
}

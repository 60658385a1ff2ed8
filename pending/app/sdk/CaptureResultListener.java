/*
 * Camera2 capture callback that completes a waiting future once a finished capture shows what a
 * controller is waiting for. The type field picks the role of target. With type 0, target is a
 * CameraControl, and its pending future completes when the request's TagBundle maps
 * "Camera2CameraControl" to that future's hash code. With any other type, target is a
 * FlashController, and its completer fires when whether the request flash mode is 2 matches
 * expectFlash. A match clears the stored future so it completes only once, and both branches
 * return false.
 */
package app.sdk;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultListener implements CaptureCallback {
    public final int type;
    public final Object target;

    @Override
    public final boolean onCaptureCompleted(final TotalCaptureResult totalCaptureResult) {
        switch (type) {
            default: {
                final FlashController flashController = (FlashController) target;
                if (flashController.completer != null) {
                    final Integer n = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
                    // Example: with expectFlash true, a mode of 2 completes the future. A null
                    // mode counts as not 2, so it completes only when expectFlash is false.
                    if ((n != null && n == 2) == flashController.expectFlash) {
                        flashController.completer.complete(null);
                        flashController.completer = null;
                    }
                }
                return false;
            }
            case 0: {
                final CameraControl camera2CameraControl = (CameraControl) target;
                FutureValue completer = null;
                Label_0116:
                {
                    if ((FutureValue) camera2CameraControl.pendingFuture != null) {
                        final Object tag = totalCaptureResult.getRequest().getTag();
                        if (tag instanceof TagBundle) {
                            final Integer n2 = (Integer) ((TagBundle) tag).values.get("Camera2CameraControl");
                            if (n2 != null && n2.equals(((FutureValue) camera2CameraControl.pendingFuture).hashCode())) {
                                completer = (FutureValue) camera2CameraControl.pendingFuture;
                                camera2CameraControl.pendingFuture = null;
                                break Label_0116;
                            }
                        }
                    }
                    completer = null;
                }
                if (completer != null) {
                    completer.complete(null);
                }
                return false;
            }
        }
    }

    public CaptureResultListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
}

/*
 * Static helper that builds a camera2 reprocess capture request from an earlier
 * TotalCaptureResult, letting any CameraAccessException from the device propagate.
 */
package app.sdk;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public abstract class ReprocessRequests {
    public static CaptureRequest.Builder createReprocessRequest(CameraDevice cameraDevice, TotalCaptureResult totalCaptureResult) throws CameraAccessException {
        return cameraDevice.createReprocessCaptureRequest(totalCaptureResult);
    }
}

/*
 * Static wrapper that forwards a lost capture-buffer notification, with its session, request,
 * surface and frame number, straight to the given callback.
 */
package app.sdk;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public abstract class CameraCaptureHelper {
   public static void notifyCaptureBufferLost(CameraCaptureSession.CaptureCallback callback, CameraCaptureSession session, CaptureRequest request, Surface surface, long frameNumber) {
      callback.onCaptureBufferLost(session, request, surface, frameNumber);
   }
}

// Stand-in for Stripe's com.stripe.android.camera.CameraErrorListener (com.stripe:camera-core is not served).
package com.stripe.android.camera;

public interface CameraErrorListener {
    void onCameraOpenError(Throwable cause);

    void onCameraAccessError(Throwable cause);

    void onCameraUnsupportedError(Throwable cause);
}

// Stand-in for Stripe's com.stripe.android.camera.Camera1Adapter (com.stripe:camera-core is not served).
package com.stripe.android.camera;

public class Camera1Adapter extends CameraAdapter {
    public Camera1Adapter(CameraErrorListener errorListener) {
        super(errorListener);
    }

    /** Opening the camera was interrupted. */
    public static void a(Camera1Adapter adapter, InterruptedException cause) {
        adapter.bound = false;
        adapter.errorListener.onCameraOpenError(cause);
    }

    /** The camera could not be opened. */
    public static void c(Camera1Adapter adapter, Throwable cause) {
        adapter.bound = false;
        adapter.errorListener.onCameraOpenError(cause);
    }
}

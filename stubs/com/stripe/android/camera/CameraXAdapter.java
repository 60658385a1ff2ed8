// Stand-in for Stripe's com.stripe.android.camera.CameraXAdapter (com.stripe:camera-core is not served).
package com.stripe.android.camera;

import kotlin.jvm.functions.Function1;

public class CameraXAdapter extends CameraAdapter {
    private Object lastLifecycleEvent;

    public CameraXAdapter(CameraErrorListener errorListener) {
        super(errorListener);
    }

    /** Hands the adapter to a waiting callback once it is ready. */
    public static void a(Function1 callback, CameraXAdapter adapter) {
        callback.invoke(adapter);
    }

    /** Binds the (absent) camera to the lifecycle. */
    public static void b(CameraXAdapter adapter) {
        adapter.bindToLifecycle();
    }

    /** The camera could not be bound. */
    public static void c(CameraXAdapter adapter, Throwable cause) {
        adapter.bound = false;
        adapter.errorListener.onCameraUnsupportedError(cause);
    }

    /** A lifecycle event of the host. */
    public static void d(CameraXAdapter adapter, Object event) {
        adapter.lastLifecycleEvent = event;
    }

    public Object getLastLifecycleEvent() {
        return lastLifecycleEvent;
    }
}

// Stand-in for Stripe's com.stripe.android.camera.CameraAdapter (com.stripe:camera-core is not served).
// No camera is opened here: the adapter only routes errors to its listener and tracks its torch state.
package com.stripe.android.camera;

public abstract class CameraAdapter {
    protected final CameraErrorListener errorListener;
    protected boolean torchOn;
    protected boolean bound;

    protected CameraAdapter(CameraErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setTorchState(boolean on) {
        torchOn = on;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    public void bindToLifecycle() {
        bound = true;
    }

    public void unbindFromLifecycle() {
        bound = false;
    }

    public boolean isBound() {
        return bound;
    }
}

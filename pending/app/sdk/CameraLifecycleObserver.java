/*
 * Ties a camera's running state to a lifecycle owner. The constructor starts or stops the camera
 * to match the owner's current state and then registers for lifecycle events. After that, start
 * and stop events start and stop the camera, pause and resume toggle the core's active flag, and
 * destroy unbinds the bound use cases. The stopped flag, guarded by lock, lets suspend() keep the
 * camera stopped through later start events until resume(). Adding use cases takes lock first and
 * then the camera's own lock.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraLifecycleObserver implements LifecycleObserver, CameraInterface {
    public final CameraInternal camera;
    public final FragmentState lifecycleOwner;
    public boolean stopped = false;
    public final Object lock = new Object();

    public CameraLifecycleObserver(FragmentState fragmentState, CameraInternal cameraInternal) {
        this.lifecycleOwner = fragmentState;
        this.camera = cameraInternal;
        // A state at or past STARTED means the camera is started right away rather than left for a
        // later ON_START event.
        if (fragmentState.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            cameraInternal.start();
        } else {
            cameraInternal.stop();
        }
        // Registering only after the initial start or stop means later events act on a camera
        // already matching the owner's state.
        fragmentState.getLifecycle().addObserver(this);
    }

    @Override
    public final ValueWriter getCameraInfo() {
        return this.camera.cameraInfo;
    }

    @Override
    public final CameraControl getCameraControl() {
        return this.camera.cameraControl;
    }

    public final void setCameraConfig(CameraConfig cameraConfig) {
        CameraInternal cameraInternal = this.camera;
        synchronized(cameraInternal.lock) {
            // The given config is not used; the default config is applied instead.
            ConfigBundle defaultConfig = CameraConfigs.defaultConfig;
            // With use cases bound, the config may only be set when the current one carries the
            // default's id, so reapplying the default stays allowed.
            if (!cameraInternal.useCases.isEmpty() && !((ConfigBundle) cameraInternal.cameraConfig).id.equals(defaultConfig.id)) {
                throw new IllegalStateException("Need to unbind all use cases before binding with extension enabled");
            }
            cameraInternal.cameraConfig = defaultConfig;
            if (defaultConfig.retrieveOption(CameraConfig.EXTRA_OPTION, null) != null) {
                throw new ClassCastException();
            }
            cameraInternal.cameraCore.setCameraConfig(cameraInternal.cameraConfig);
        }
    }

    public final void addUseCases(List collection) throws CameraException {
        synchronized(this.lock) {
            CameraInternal cameraInternal = this.camera;
            synchronized(cameraInternal.lock) {
                // The set holds the existing use cases plus the given ones; duplicates collapse
                // and bound use cases keep their place ahead of new ones.
                LinkedHashSet useCases = new LinkedHashSet<>(cameraInternal.useCases);
                useCases.addAll(collection);
                try {
                    cameraInternal.updateUseCases(useCases, false);
                } catch (IllegalArgumentException illegalArgumentException) {
                    // Only the message survives the conversion to the checked CameraException.
                    throw new CameraException(illegalArgumentException.getMessage());
                }
            }
        }
    }

    @OnLifecycleEvent(value=LifecycleEvent.ON_DESTROY)
    public void onDestroy(FragmentState fragmentState) {
        synchronized(this.lock) {
            CameraInternal cameraInternal = this.camera;
            // Every use case currently bound is removed; the cast requires getUseCaseList to
            // return an ArrayList.
            cameraInternal.removeUseCases((ArrayList) cameraInternal.getUseCaseList());
            return;
        }
    }

    @OnLifecycleEvent(value=LifecycleEvent.ON_PAUSE)
    public void onPause(FragmentState fragmentState) {
        // Pause and resume ignore stopped, so they still toggle the core while the observer is
        // suspended.
        this.camera.cameraCore.setActive(false);
    }

    @OnLifecycleEvent(value=LifecycleEvent.ON_RESUME)
    public void onResume(FragmentState fragmentState) {
        this.camera.cameraCore.setActive(true);
    }

    @OnLifecycleEvent(value=LifecycleEvent.ON_START)
    public void onStart(FragmentState fragmentState) {
        synchronized(this.lock) {
            // While suspended, start events are ignored and the camera stays stopped until
            // resume().
            if (this.stopped) return;
            this.camera.start();
            return;
        }
    }

    @OnLifecycleEvent(value=LifecycleEvent.ON_STOP)
    public void onStop(FragmentState fragmentState) {
        synchronized(this.lock) {
            if (this.stopped) return;
            this.camera.stop();
            return;
        }
    }

    public final FragmentState getLifecycleOwner() {
        FragmentState fragmentState;
        synchronized(this.lock) {
            fragmentState = this.lifecycleOwner;
            return fragmentState;
        }
    }

    public final List getUseCases() {
        synchronized(this.lock) {
            // Callers get a read-only view; changes go through addUseCases or onDestroy.
            List list = Collections.unmodifiableList(this.camera.getUseCaseList());
            return list;
        }
    }

    public final void suspend() {
        synchronized(this.lock) {
            if (this.stopped) return;
            // onStop runs before stopped is set because onStop returns early once stopped is true.
            this.onStop(this.lifecycleOwner);
            this.stopped = true;
            return;
        }
    }

    public final void resume() {
        synchronized(this.lock) {
            if (!this.stopped) return;
            this.stopped = false;
            // If the owner is below STARTED, the next ON_START event restarts the camera now that
            // stopped is false.
            if (this.lifecycleOwner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
                this.onStart(this.lifecycleOwner);
            }
            return;
        }
    }
}

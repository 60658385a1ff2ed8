/*
 * State holder for a remote view: plain fields for its collaborators and flags, plus
 * LiveDataSource fields that are created lazily. Each setter creates its LiveDataSource on first
 * use and sends the value through setLiveValue. The field each setter writes is not the one its
 * name suggests: setMessage writes titleLive, setProgress writes imageLive, setEnabled writes
 * inputLive, and setStatus writes statusLive. getStateCode and getDisplayTitle derive their values
 * from title, resourceHolder and bus.
 */
package app.sdk;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class RemoteViewState extends BaseViewModel {
    public Executor executor;
    public ClientCallback clientCallback;
    public ResourceHolder resourceHolder;
    public Bus bus;
    public CallbackProvider callbackProvider;
    public CancellationProvider cancellationProvider;
    public DialogClickHandler clickHandler;
    public String title;
    public boolean isChecked;
    public boolean isDismissed;
    public boolean isReady;
    public boolean isPending;
    public boolean isPaused;
    public boolean isLocked;
    public LiveDataSource actionLive;
    public LiveDataSource statusLive;
    public LiveDataSource valueLive;
    public LiveDataSource iconLive;
    public LiveDataSource inputLive;
    public LiveDataSource visibilityLive;
    public LiveDataSource imageLive;
    public LiveDataSource titleLive;
    public int state = 0;
    public boolean isCancelable = true;
    public int viewState = 0;

    // Sets directly on the main thread, posts from any other thread.
    public static void setLiveValue(LiveDataSource liveDataSource, Object obj) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveDataSource.setValue(obj);
        } else {
            liveDataSource.postValue(obj);
        }
    }

    /**
     * Without resourceHolder the code is 0; with it, the code is 15 when bus is set and 255 when
     * it is not.
     */
    public final int getStateCode() {
        if (this.resourceHolder != null) {
            return this.bus != null ? 15 : 255;
        }
        return 0;
    }

    /**
     * A set title wins; otherwise resourceHolder.secondary is cast to CharSequence; with neither,
     * the result is null.
     */
    public final CharSequence getDisplayTitle() {
        String str = this.title;
        if (str != null) {
            return str;
        }
        ResourceHolder resourceHolder = this.resourceHolder;
        if (resourceHolder != null) {
            return (CharSequence) resourceHolder.secondary;
        }
        return null;
    }

    public final void setStatus(StatusEvent value) {
        // The LiveDataSource is created on the first call and reused by later calls.
        if (this.statusLive == null) {
            this.statusLive = new LiveDataSource();
        }
        setLiveValue(this.statusLive, value);
    }

    public final void setMessage(CharSequence value) {
        if (this.titleLive == null) {
            this.titleLive = new LiveDataSource();
        }
        setLiveValue(this.titleLive, value);
    }

    public final void setProgress(int value) {
        if (this.imageLive == null) {
            this.imageLive = new LiveDataSource();
        }
        setLiveValue(this.imageLive, Integer.valueOf(value));
    }

    public final void setEnabled(boolean value) {
        if (this.inputLive == null) {
            this.inputLive = new LiveDataSource();
        }
        setLiveValue(this.inputLive, Boolean.valueOf(value));
    }
}

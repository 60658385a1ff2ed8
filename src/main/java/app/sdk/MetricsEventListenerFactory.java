package app.sdk;

import okhttp3.Call;
import okhttp3.EventListener;

/** OkHttp's call-event listener of each call; the app keeps no metrics of its own here. */
public final class MetricsEventListenerFactory implements EventListener.Factory {
    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}

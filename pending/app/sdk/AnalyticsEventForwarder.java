/*
 * Forwards events from the measurement SDK listener to the bridge's dispatcher, dropping any event
 * with a null origin or a name in EventFilter.excludedNames.
 */
package app.sdk;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {

    public final AnalyticsBridge bridge;

    public AnalyticsEventForwarder(AnalyticsBridge analyticsBridge) {
        this.bridge = analyticsBridge;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (origin == null || EventFilter.excludedNames.contains(name)) {
            return;
        }
        // Each surviving event is repacked into a new Bundle under the keys name,
        // timestampInMillis and params, with the incoming params nested whole.
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putLong("timestampInMillis", timestampInMillis);
        event.putBundle("params", params);
        this.bridge.dispatcher.dispatchEvent(event);
    }
}

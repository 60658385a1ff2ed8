package app.sdk;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Passes analytics events to a measurement SDK once origin, event name and parameters pass
 * validation, and registers at most one listener forwarder per non-empty origin. Forwarders are
 * kept in a concurrent map keyed by origin, and only two origins produce one.
 */
public final class AnalyticsEventBridge implements Marker9 {
    public static volatile AnalyticsEventBridge instance;
    public final AppMeasurementSdk appMeasurement;
    public final ConcurrentHashMap listeners;

    public AnalyticsEventBridge(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.appMeasurement = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (AnalyticsEventValidator.isOriginAllowed(str) && AnalyticsEventValidator.isEventAllowed(str2, bundle) && AnalyticsEventValidator.isParamsAllowed(str, str2, bundle)) {
            // For one origin and event pair, adds a long entry to the caller's bundle before
            // forwarding; the bundle is changed in place.
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            this.appMeasurement.logEvent(str, str2, bundle);
        }
    }

    @Override
    public final CardMapper registerListener(String str, ConnectorListener listener) {
        Object analyticsEventForwarder;
        Preconditions.checkNotNull(listener);
        if (!AnalyticsEventValidator.isOriginAllowed(str)) {
            return null;
        }
        ConcurrentHashMap concurrentHashMap = this.listeners;
        // An empty origin skips the duplicate check, but it then matches neither known origin and
        // returns null.
        if (!str.isEmpty()) {
            if (concurrentHashMap.containsKey(str) && concurrentHashMap.get(str) != null) {
                return null;
            }
        }
        if ("fiam".equals(str)) {
            AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener();
            analyticsEventListener.listener = listener;
            // The forwarder is registered with the SDK before it goes into the map, so if that
            // call throws, no map entry is left.
            this.appMeasurement.registerOnMeasurementEventListener(new FiamMeasurementListener(analyticsEventListener));
            analyticsEventListener.eventNames = new HashSet();
            analyticsEventForwarder = analyticsEventListener;
        } else if ("clx".equals(str)) {
            ClxEventListener clxListener = new ClxEventListener();
            clxListener.listener = listener;
            this.appMeasurement.registerOnMeasurementEventListener(new ClxMeasurementListener(clxListener));
            analyticsEventForwarder = clxListener;
        } else {
            analyticsEventForwarder = null;
        }
        // Any other origin gets null and nothing is stored, so a later call for it is not treated
        // as a duplicate.
        if (analyticsEventForwarder == null) {
            return null;
        }
        concurrentHashMap.put(str, analyticsEventForwarder);
        return new CardMapper(8);
    }
}

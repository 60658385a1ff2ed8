/*
 * Forwards selected measurement events to another component: each event whose name is in the
 * holder's set is sent on as a new bundle whose "events" entry carries a mapped form of that name.
 * The event's origin, parameters and timestamp are not passed on.
 */
package app.sdk;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zziq;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    public final SetHolder setHolder;

    public AnalyticsEventListener(SetHolder setHolder) {
        this.setHolder = setHolder;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        SetHolder setHolder = this.setHolder;
        if (setHolder.items.contains(name)) {
            Bundle eventBundle = new Bundle();
            EventNames eventNames = EventNameMappings.names;
            String mappedName = zziq.zza(name);
            // When the lookup returns null, the raw event name is used instead.
            if (mappedName == null) {
                mappedName = name;
            }
            eventBundle.putString("events", mappedName);
            setHolder.owner.dispatch(eventBundle);
        }
    }
}

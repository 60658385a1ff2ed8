/*
 * Supplies a value by returning whatever the analytics request factory's static accessor gives on
 * each get call.
 */
package app.sdk;

import com.stripe.android.core.networking.AnalyticsRequestFactory;

public final class AnalyticsRequestSupplier implements ValueProvider2 {
    @Override
    public final Object get() {
        return AnalyticsRequestFactory.a();
    }
}

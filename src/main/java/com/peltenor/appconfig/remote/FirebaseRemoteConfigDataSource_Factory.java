/*
 * Builds FirebaseRemoteConfigDataSource objects from two providers. get() asks the analytics
 * provider and the remote-config provider for their values, casts them to FirebaseAnalytics and
 * FirebaseRemoteConfig, and passes both to newInstance. create wraps a pair of providers in a
 * factory, while newInstance builds a data source directly from ready objects.
 */
package com.peltenor.appconfig.remote;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class FirebaseRemoteConfigDataSource_Factory implements ScopedOwner {
    private final ValueProvider2 analyticsProvider;
    private final ValueProvider2 firebaseRemoteConfigProvider;

    public FirebaseRemoteConfigDataSource_Factory(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22) {
        this.analyticsProvider = valueProvider2;
        this.firebaseRemoteConfigProvider = valueProvider22;
    }

    @Override
    public FirebaseRemoteConfigDataSource get() {
        // Every call builds a new data source; a provider that returns the wrong type makes the
        // cast throw ClassCastException.
        return newInstance((FirebaseAnalytics) this.analyticsProvider.get(), (FirebaseRemoteConfig) this.firebaseRemoteConfigProvider.get());
    }

    public static FirebaseRemoteConfigDataSource_Factory create(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22) {
        return new FirebaseRemoteConfigDataSource_Factory(valueProvider2, valueProvider22);
    }

    public static FirebaseRemoteConfigDataSource newInstance(FirebaseAnalytics firebaseAnalytics, FirebaseRemoteConfig remoteConfig) {
        return new FirebaseRemoteConfigDataSource(firebaseAnalytics, remoteConfig);
    }
}

/*
 * Produces an AnalyticsTracker from a Tag3 value and a FirebaseAnalytics instance, both passed to
 * AppModule.Companion.provideTracker. The Tag3 input has the type that
 * AppModule_Companion_ProvidesAnalyticsFactory returns. Each get() resolves both providers again
 * and builds a new tracker, unless the module itself shares one.
 */
package com.peltenor.peltenor.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.sdk.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.sdk.Tag3;

public final class AppModule_Companion_ProvideTrackerFactory implements Factory<AnalyticsTracker> {
  /**
   * Its values have the type Tag3, the type produced by
   * AppModule_Companion_ProvidesAnalyticsFactory.
   */
  private final Provider<Tag3> peltenorAnalyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AppModule_Companion_ProvideTrackerFactory(Provider<Tag3> peltenorAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.peltenorAnalyticsProvider = peltenorAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Arguments are evaluated left to right, so the Tag3 provider is resolved before
    // FirebaseAnalytics.
    return provideTracker(peltenorAnalyticsProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static AppModule_Companion_ProvideTrackerFactory create(
      Provider<Tag3> peltenorAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AppModule_Companion_ProvideTrackerFactory(peltenorAnalyticsProvider, firebaseAnalyticsProvider);
  }

  public static AnalyticsTracker provideTracker(Tag3 peltenorAnalytics,
      FirebaseAnalytics firebaseAnalytics) {
    AnalyticsTracker tracker = AppModule.Companion.provideTracker(peltenorAnalytics, firebaseAnalytics);
    // A null tracker from the module makes Dagger throw a NullPointerException here.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}

/*
 * Produces a Tag3 value from a Context through AppModule.Companion.providesAnalytics. The factory
 * caches nothing, so each get() calls the module again.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.sdk.Tag3;

public final class AppModule_Companion_ProvidesAnalyticsFactory implements Factory<Tag3> {
  private final Provider<Context> appContextProvider;

  public AppModule_Companion_ProvidesAnalyticsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Tag3 get() {
    return providesAnalytics(appContextProvider.get());
  }

  public static AppModule_Companion_ProvidesAnalyticsFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_Companion_ProvidesAnalyticsFactory(appContextProvider);
  }

  public static Tag3 providesAnalytics(Context appContext) {
    Tag3 analytics = AppModule.Companion.providesAnalytics(appContext);
    // Dagger throws a NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}

package com.peltenor.peltenor.di;

import android.content.Context;

import app.sdk.EmptyMarker8;
import app.sdk.Factory;
import app.sdk.Preconditions;
import app.sdk.Provider;

/**
 * Factory for the EmptyMarker8 session object, built from the application Context.
 */
public final class AppModule_Companion_ProvideSessionFactory implements Factory<EmptyMarker8> {
  private final Provider<Context> applicationProvider;

  public AppModule_Companion_ProvideSessionFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmptyMarker8 get() {
    // The Context is resolved per call; the session depends only on it.
    return provideSession(applicationProvider.get());
  }

  public static AppModule_Companion_ProvideSessionFactory create(
      Provider<Context> applicationProvider) {
    return new AppModule_Companion_ProvideSessionFactory(applicationProvider);
  }

  /**
   * The result goes through checkNotNullFromProvides before it is returned.
   */
  public static EmptyMarker8 provideSession(Context application) {
    EmptyMarker8 session = AppModule.Companion.provideSession(application);
    Preconditions.checkNotNullFromProvides(session);
    return session;
  }
}

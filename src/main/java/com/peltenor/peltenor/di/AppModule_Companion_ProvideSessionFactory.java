/*
 * Builds a SessionStore from a Context through AppModule.Companion.provideSession, checking that
 * the result is not null.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import app.sdk.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the SessionStore session object, built from the application Context.
 */
public final class AppModule_Companion_ProvideSessionFactory implements Factory<SessionStore> {
  /**
   * The Context is resolved only inside get(), once for each SessionStore that is produced.
   */
  private final Provider<Context> applicationProvider;

  public AppModule_Companion_ProvideSessionFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionStore get() {
    return provideSession(applicationProvider.get());
  }

  public static AppModule_Companion_ProvideSessionFactory create(
      Provider<Context> applicationProvider) {
    return new AppModule_Companion_ProvideSessionFactory(applicationProvider);
  }

  public static SessionStore provideSession(Context application) {
    SessionStore session = AppModule.Companion.provideSession(application);
    // Dagger throws a NullPointerException if the module gives back null, so get() never yields
    // null.
    Preconditions.checkNotNullFromProvides(session);
    return session;
  }
}

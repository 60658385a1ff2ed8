/*
 * Builds a TokenProvider from a Context through AppModule.Companion.providesTokenProvider, with a
 * non-null check on the result.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import dagger.internal.Factory;
import app.sdk.TokenProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory whose bound type is TokenProvider, produced by providesTokenProvider from the application
 * Context.
 */
public final class AppModule_Companion_ProvidesTokenProviderFactory implements Factory<TokenProvider> {
  /**
   * The Context is resolved only inside get(), once per TokenProvider that is built.
   */
  private final Provider<Context> applicationProvider;

  public AppModule_Companion_ProvidesTokenProviderFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TokenProvider get() {
    return providesTokenProvider(applicationProvider.get());
  }

  public static AppModule_Companion_ProvidesTokenProviderFactory create(
      Provider<Context> applicationProvider) {
    return new AppModule_Companion_ProvidesTokenProviderFactory(applicationProvider);
  }

  public static TokenProvider providesTokenProvider(Context application) {
    TokenProvider tokenProvider = AppModule.Companion.providesTokenProvider(application);
    // Dagger throws a NullPointerException on a null result, so get() never returns null.
    Preconditions.checkNotNullFromProvides(tokenProvider);
    return tokenProvider;
  }
}

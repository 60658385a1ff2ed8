package com.peltenor.peltenor.di;

import android.content.Context;

import app.sdk.Factory;
import app.sdk.ImageLoader;
import app.sdk.Preconditions;
import app.sdk.Provider;

/**
 * Factory whose bound type is ImageLoader, produced by providesTokenProvider from the application
 * Context.
 */
public final class AppModule_Companion_ProvidesTokenProviderFactory implements Factory<ImageLoader> {
  private final Provider<Context> applicationProvider;

  public AppModule_Companion_ProvidesTokenProviderFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageLoader get() {
    // The Context is resolved on each call, so the instance is only shared if AppModule shares it.
    return providesTokenProvider(applicationProvider.get());
  }

  public static AppModule_Companion_ProvidesTokenProviderFactory create(
      Provider<Context> applicationProvider) {
    return new AppModule_Companion_ProvidesTokenProviderFactory(applicationProvider);
  }

  /**
   * The result goes through checkNotNullFromProvides before it is returned.
   */
  public static ImageLoader providesTokenProvider(Context application) {
    ImageLoader tokenProvider = AppModule.Companion.providesTokenProvider(application);
    Preconditions.checkNotNullFromProvides(tokenProvider);
    return tokenProvider;
  }
}

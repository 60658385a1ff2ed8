/*
 * Produces a StripeServiceHolder from two inputs, a PeltenorStripeService and a Context, which are
 * passed to AppModule.Companion.provideStripeRemoteDataSource. The service can come from
 * AppModule_Companion_ProvidePeltenorStripeServiceFactory, which returns that type. Its output
 * type is the input that AppModule_Companion_ProvidePeltenorStripeRepositoryFactory consumes. Each
 * get() resolves both providers afresh.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import au.com.peltenor.core.data.PeltenorStripeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.sdk.StripeServiceHolder;

/**
 * Factory for StripeServiceHolder, combining the PeltenorStripeService with a Context.
 */
public final class AppModule_Companion_ProvideStripeRemoteDataSourceFactory implements Factory<StripeServiceHolder> {
  /**
   * This is resolved before contextProvider on every get().
   */
  private final Provider<PeltenorStripeService> peltenorStripeServiceProvider;

  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideStripeRemoteDataSourceFactory(
      Provider<PeltenorStripeService> peltenorStripeServiceProvider,
      Provider<Context> contextProvider) {
    this.peltenorStripeServiceProvider = peltenorStripeServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeServiceHolder get() {
    // Java evaluates the arguments left to right, so the service provider is asked first. If it
    // throws, the Context is never requested.
    return provideStripeRemoteDataSource(peltenorStripeServiceProvider.get(), contextProvider.get());
  }

  public static AppModule_Companion_ProvideStripeRemoteDataSourceFactory create(
      Provider<PeltenorStripeService> peltenorStripeServiceProvider,
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideStripeRemoteDataSourceFactory(peltenorStripeServiceProvider, contextProvider);
  }

  public static StripeServiceHolder provideStripeRemoteDataSource(
      PeltenorStripeService peltenorStripeService, Context context) {
    StripeServiceHolder dataSource = AppModule.Companion.provideStripeRemoteDataSource(peltenorStripeService, context);
    // Dagger throws a NullPointerException on a null module result, so callers always receive a
    // holder.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}

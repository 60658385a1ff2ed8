/*
 * Turns a Retrofit instance into a PeltenorStripeService through
 * AppModule.Companion.providePeltenorStripeService and null-checks the result.
 */
package com.peltenor.peltenor.di;

import au.com.peltenor.core.data.PeltenorStripeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for PeltenorStripeService, created from the Retrofit instance supplied by its provider.
 */
public final class AppModule_Companion_ProvidePeltenorStripeServiceFactory implements Factory<PeltenorStripeService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_Companion_ProvidePeltenorStripeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeltenorStripeService get() {
    // Retrofit is resolved on every get(). If the Retrofit binding has no scope, each service is
    // built on a separate Retrofit instance.
    return providePeltenorStripeService(retrofitProvider.get());
  }

  public static AppModule_Companion_ProvidePeltenorStripeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_Companion_ProvidePeltenorStripeServiceFactory(retrofitProvider);
  }

  public static PeltenorStripeService providePeltenorStripeService(Retrofit retrofit) {
    PeltenorStripeService service = AppModule.Companion.providePeltenorStripeService(retrofit);
    // Dagger throws a NullPointerException if the module returned null, so a null service fails
    // here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

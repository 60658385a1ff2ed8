/*
 * Supplies the checkout API service. get() casts the provider's value to Retrofit and hands it to
 * AppModule.Companion.provideCheckoutService, which uses Retrofit.create. A null result throws in
 * the Dagger null check.
 */
package com.peltenor.peltenor.di;

import au.com.peltenor.core.data.CheckoutService;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideCheckoutServiceFactory implements ScopedOwner {
  private final ValueProvider2 retrofitProvider;

  public AppModule_Companion_ProvideCheckoutServiceFactory(ValueProvider2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutService get() {
    // The Retrofit provider is resolved on each call, and no service is kept between calls.
    return provideCheckoutService((Retrofit) retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideCheckoutServiceFactory create(
      ValueProvider2 retrofitProvider) {
    return new AppModule_Companion_ProvideCheckoutServiceFactory(retrofitProvider);
  }

  public static CheckoutService provideCheckoutService(Retrofit retrofit) {
    CheckoutService service = AppModule.Companion.provideCheckoutService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

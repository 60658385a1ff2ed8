/*
 * Supplies the Braintree API service. get() takes a Retrofit from the held provider and passes it
 * through the static method to AppModule.Companion.provideBraintreeService, which uses
 * Retrofit.create. A null result fails the Dagger null check.
 */
package com.peltenor.peltenor.di;

import au.com.peltenor.checkout.data.BraintreeService;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideBraintreeServiceFactory implements ScopedOwner {
  private final ValueProvider2 retrofitProvider;

  public AppModule_Companion_ProvideBraintreeServiceFactory(ValueProvider2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BraintreeService get() {
    // The provider's value is cast to Retrofit, so an object of another type fails here with
    // ClassCastException.
    return provideBraintreeService((Retrofit) retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideBraintreeServiceFactory create(
      ValueProvider2 retrofitProvider) {
    return new AppModule_Companion_ProvideBraintreeServiceFactory(retrofitProvider);
  }

  public static BraintreeService provideBraintreeService(Retrofit retrofit) {
    BraintreeService service = AppModule.Companion.provideBraintreeService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

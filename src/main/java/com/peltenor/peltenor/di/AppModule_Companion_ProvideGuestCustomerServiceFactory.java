/*
 * Supplies the guest customer API service. get() resolves the default Retrofit from the held
 * provider and delegates to AppModule.Companion.provideGuestCustomerService, which calls
 * Retrofit.create. The result must pass the Dagger null check before it is returned.
 */
package com.peltenor.peltenor.di;

import au.com.peltenor.networking.GuestCustomerService;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideGuestCustomerServiceFactory implements ScopedOwner {
  private final ValueProvider2 retrofitProvider;

  public AppModule_Companion_ProvideGuestCustomerServiceFactory(ValueProvider2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuestCustomerService get() {
    // A provider value that is not a Retrofit fails at this cast with ClassCastException.
    return provideGuestCustomerService((Retrofit) retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideGuestCustomerServiceFactory create(
      ValueProvider2 retrofitProvider) {
    return new AppModule_Companion_ProvideGuestCustomerServiceFactory(retrofitProvider);
  }

  public static GuestCustomerService provideGuestCustomerService(Retrofit retrofit) {
    GuestCustomerService service = AppModule.Companion.provideGuestCustomerService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

/*
 * Creates a RestApiService from a Retrofit instance by calling
 * AppModule.Companion.provideRestApiService, and rejects a null result.
 */
package com.peltenor.peltenor.di;

import au.com.peltenor.networking.RestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideRestApiServiceFactory implements Factory<RestApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_Companion_ProvideRestApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApiService get() {
    // Each call resolves Retrofit and builds a service again; this class keeps no instance.
    return provideRestApiService(retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideRestApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_Companion_ProvideRestApiServiceFactory(retrofitProvider);
  }

  public static RestApiService provideRestApiService(Retrofit retrofit) {
    RestApiService service = AppModule.Companion.provideRestApiService(retrofit);
    // A null return from the module throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

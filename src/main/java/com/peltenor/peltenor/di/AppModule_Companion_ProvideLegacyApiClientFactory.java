/*
 * Supplies the legacy API client. The constructor and create only store the Retrofit provider.
 * Each get() casts the provider's value and passes it to
 * AppModule.Companion.provideLegacyApiClient, and the static method rejects a null result.
 */
package com.peltenor.peltenor.di;

import com.peltenor.peltenor.network.PeltenorAPIClient;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

import retrofit2.Retrofit;

/**
 * Factory that creates a PeltenorAPIClient from the default Retrofit instance supplied on each
 * get().
 */
public final class AppModule_Companion_ProvideLegacyApiClientFactory implements ScopedOwner {
  private final ValueProvider2 retrofitProvider;

  public AppModule_Companion_ProvideLegacyApiClientFactory(ValueProvider2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeltenorAPIClient get() {
    return provideLegacyApiClient((Retrofit) retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideLegacyApiClientFactory create(
      ValueProvider2 retrofitProvider) {
    return new AppModule_Companion_ProvideLegacyApiClientFactory(retrofitProvider);
  }

  public static PeltenorAPIClient provideLegacyApiClient(Retrofit retrofit) {
    // Only the null check is added here; the client is the proxy that Retrofit.create returned
    // inside AppModule.Companion.
    PeltenorAPIClient client = AppModule.Companion.provideLegacyApiClient(retrofit);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

package com.peltenor.peltenor.di;

import com.peltenor.peltenor.network.PeltenorAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.sdk.RetrofitPeltenorApi;
import javax.inject.Provider;

/**
 * Factory for RetrofitPeltenorApi, built from the PeltenorAPIClient supplied by its provider.
 */
public final class AppModule_Companion_ProvideRetrofitPeltenorAPIFactory implements Factory<RetrofitPeltenorApi> {
  private final Provider<PeltenorAPIClient> apiClientProvider;

  public AppModule_Companion_ProvideRetrofitPeltenorAPIFactory(
      Provider<PeltenorAPIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RetrofitPeltenorApi get() {
    // The client is fetched on each get(), so a new RetrofitPeltenorApi comes from AppModule every time
    // unless AppModule shares one.
    return provideRetrofitPeltenorAPI(apiClientProvider.get());
  }

  public static AppModule_Companion_ProvideRetrofitPeltenorAPIFactory create(
      Provider<PeltenorAPIClient> apiClientProvider) {
    return new AppModule_Companion_ProvideRetrofitPeltenorAPIFactory(apiClientProvider);
  }

  /**
   * The result goes through checkNotNullFromProvides before it is returned.
   */
  public static RetrofitPeltenorApi provideRetrofitPeltenorAPI(PeltenorAPIClient apiClient) {
    RetrofitPeltenorApi api = AppModule.Companion.provideRetrofitPeltenorAPI(apiClient);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

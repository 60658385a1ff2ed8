package com.peltenor.peltenor.di;

import com.peltenor.peltenor.network.PeltenorAPIClient;

import app.sdk.Factory;
import app.sdk.Preconditions;
import app.sdk.PeltenorAPI;
import app.sdk.Provider;

/**
 * Factory for PeltenorAPI, built from the PeltenorAPIClient supplied by its provider.
 */
public final class AppModule_Companion_ProvideRetrofitPeltenorAPIFactory implements Factory<PeltenorAPI> {
  private final Provider<PeltenorAPIClient> apiClientProvider;

  public AppModule_Companion_ProvideRetrofitPeltenorAPIFactory(
      Provider<PeltenorAPIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PeltenorAPI get() {
    // The client is fetched on each get(), so a new PeltenorAPI comes from AppModule every time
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
  public static PeltenorAPI provideRetrofitPeltenorAPI(PeltenorAPIClient apiClient) {
    PeltenorAPI api = AppModule.Companion.provideRetrofitPeltenorAPI(apiClient);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

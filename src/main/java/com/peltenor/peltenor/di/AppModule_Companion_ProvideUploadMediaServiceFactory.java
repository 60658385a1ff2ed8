/*
 * Creates an UploadMediaService from a Retrofit instance through
 * AppModule.Companion.provideUploadMediaService and fails fast if the module returns null.
 */
package com.peltenor.peltenor.di;

import com.peltenor.flowdata.payment.design.UploadMediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideUploadMediaServiceFactory implements Factory<UploadMediaService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_Companion_ProvideUploadMediaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadMediaService get() {
    // Retrofit is resolved on every call, and the module method runs again each time.
    return provideUploadMediaService(retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideUploadMediaServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_Companion_ProvideUploadMediaServiceFactory(retrofitProvider);
  }

  public static UploadMediaService provideUploadMediaService(Retrofit retrofit) {
    UploadMediaService service = AppModule.Companion.provideUploadMediaService(retrofit);
    // Dagger throws a NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

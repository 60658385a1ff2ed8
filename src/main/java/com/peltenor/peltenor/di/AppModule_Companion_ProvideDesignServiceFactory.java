/*
 * Supplies the designs API service. get() casts the Retrofit from the held provider and passes it
 * to AppModule.Companion.provideDesignService, which calls Retrofit.create. The result is checked
 * for null before it is returned.
 */
package com.peltenor.peltenor.di;

import com.peltenor.flowdata.payment.design.DesignsService;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideDesignServiceFactory implements ScopedOwner {
  private final ValueProvider2 retrofitProvider;

  public AppModule_Companion_ProvideDesignServiceFactory(ValueProvider2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DesignsService get() {
    // The provider is resolved on every get(), so the service is only as shared as the Retrofit
    // instance behind it.
    return provideDesignService((Retrofit) retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideDesignServiceFactory create(
      ValueProvider2 retrofitProvider) {
    return new AppModule_Companion_ProvideDesignServiceFactory(retrofitProvider);
  }

  public static DesignsService provideDesignService(Retrofit retrofit) {
    DesignsService service = AppModule.Companion.provideDesignService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

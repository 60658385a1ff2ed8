/*
 * Dagger factory that produces a GiftService on demand: get pulls a Retrofit from the supplied
 * provider, and the static method passes it to the GiftModule singleton and rejects a null result.
 */
package com.peltenor.peltenor.di.gift;

import com.peltenor.flowdata.gift.data.GiftService;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GiftModule_ProvideGiftServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public GiftModule_ProvideGiftServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftService get() {
    // The provider is asked for a Retrofit on each get call, and the cast fails if it yields
    // another type.
    return provideGiftService((Retrofit) retrofitProvider.get());
  }

  public static GiftModule_ProvideGiftServiceFactory create(
      Provider retrofitProvider) {
    return new GiftModule_ProvideGiftServiceFactory(retrofitProvider);
  }

  public static GiftService provideGiftService(Retrofit retrofit) {
    GiftService service = GiftModule.INSTANCE.provideGiftService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

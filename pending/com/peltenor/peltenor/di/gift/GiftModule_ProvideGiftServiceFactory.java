package com.peltenor.peltenor.di.gift;

import com.peltenor.flowdata.gift.data.GiftService;

import mdi.sdk.InstanceFactory;
import mdi.sdk.InstanceProvider;
import mdi.sdk.ProvidesPreconditions;

import retrofit2.Retrofit;

public final class GiftModule_ProvideGiftServiceFactory implements InstanceFactory {
  private final InstanceProvider retrofitProvider;

  public GiftModule_ProvideGiftServiceFactory(InstanceProvider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftService get() {
    return provideGiftService((Retrofit) retrofitProvider.get());
  }

  public static GiftModule_ProvideGiftServiceFactory create(
      InstanceProvider retrofitProvider) {
    return new GiftModule_ProvideGiftServiceFactory(retrofitProvider);
  }

  public static GiftService provideGiftService(Retrofit retrofit) {
    GiftService service = GiftModule.INSTANCE.provideGiftService(retrofit);
    ProvidesPreconditions.checkNotNullFromProvides(service);
    return service;
  }
}

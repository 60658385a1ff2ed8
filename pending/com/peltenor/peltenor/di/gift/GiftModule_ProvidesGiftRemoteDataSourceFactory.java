package com.peltenor.peltenor.di.gift;

import com.peltenor.flowdata.gift.data.GiftRemoteDataSource;
import com.peltenor.flowdata.gift.data.GiftService;

import mdi.sdk.InstanceFactory;
import mdi.sdk.InstanceProvider;
import mdi.sdk.ProvidesPreconditions;

public final class GiftModule_ProvidesGiftRemoteDataSourceFactory implements InstanceFactory {
  private final InstanceProvider giftServiceProvider;

  public GiftModule_ProvidesGiftRemoteDataSourceFactory(
      InstanceProvider giftServiceProvider) {
    this.giftServiceProvider = giftServiceProvider;
  }

  @Override
  public GiftRemoteDataSource get() {
    return providesGiftRemoteDataSource((GiftService) giftServiceProvider.get());
  }

  public static GiftModule_ProvidesGiftRemoteDataSourceFactory create(
      InstanceProvider giftServiceProvider) {
    return new GiftModule_ProvidesGiftRemoteDataSourceFactory(giftServiceProvider);
  }

  public static GiftRemoteDataSource providesGiftRemoteDataSource(GiftService giftService) {
    GiftRemoteDataSource source = GiftModule.INSTANCE.providesGiftRemoteDataSource(giftService);
    ProvidesPreconditions.checkNotNullFromProvides(source);
    return source;
  }
}

/*
 * Dagger factory that builds a GiftRemoteDataSource around a GiftService taken from its provider,
 * delegating to the GiftModule singleton and checking that the result is not null.
 */
package com.peltenor.peltenor.di.gift;

import com.peltenor.flowdata.gift.data.GiftRemoteDataSource;
import com.peltenor.flowdata.gift.data.GiftService;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GiftModule_ProvidesGiftRemoteDataSourceFactory implements Factory {
  private final Provider giftServiceProvider;

  public GiftModule_ProvidesGiftRemoteDataSourceFactory(
      Provider giftServiceProvider) {
    this.giftServiceProvider = giftServiceProvider;
  }

  @Override
  public GiftRemoteDataSource get() {
    // Each get call asks the provider for a service and builds a new data source, since the module
    // method always calls new.
    return providesGiftRemoteDataSource((GiftService) giftServiceProvider.get());
  }

  public static GiftModule_ProvidesGiftRemoteDataSourceFactory create(
      Provider giftServiceProvider) {
    return new GiftModule_ProvidesGiftRemoteDataSourceFactory(giftServiceProvider);
  }

  public static GiftRemoteDataSource providesGiftRemoteDataSource(GiftService giftService) {
    GiftRemoteDataSource source = GiftModule.INSTANCE.providesGiftRemoteDataSource(giftService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}

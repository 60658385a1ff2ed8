/*
 * Supplies the gift feature's network objects through a singleton module. One method creates the
 * GiftService implementation from a Retrofit instance, and the other wraps a GiftService in a
 * GiftRemoteDataSource, so the second method's input comes from the first.
 */
package com.peltenor.peltenor.di.gift;

import com.peltenor.flowdata.gift.data.GiftRemoteDataSource;
import com.peltenor.flowdata.gift.data.GiftService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class GiftModule {

    public static final int $stable = 0;
    public static final GiftModule INSTANCE = new GiftModule();

    private GiftModule() {
    }

    public final GiftService provideGiftService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(GiftService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (GiftService) create;
    }

    public final GiftRemoteDataSource providesGiftRemoteDataSource(GiftService giftService) {
        Intrinsics.checkNotNullParameter(giftService, "giftService");
        return new GiftRemoteDataSource(giftService);
    }

}

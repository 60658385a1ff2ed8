package com.peltenor.peltenor.di.gift;

import com.peltenor.flowdata.gift.data.GiftRemoteDataSource;
import com.peltenor.flowdata.gift.data.GiftService;

import mdi.sdk.NullChecks;

import retrofit2.Retrofit;

public final class GiftModule {

    public static final int $stable = 0;
    public static final GiftModule INSTANCE = new GiftModule();

    private GiftModule() {
    }

    public final GiftService provideGiftService(Retrofit retrofit) {
        NullChecks.checkParameterNotNull(retrofit, "retrofit");
        Object create = retrofit.create(GiftService.class);
        NullChecks.checkExpressionNotNull(create, "create(...)");
        return (GiftService) create;
    }

    public final GiftRemoteDataSource providesGiftRemoteDataSource(GiftService giftService) {
        NullChecks.checkParameterNotNull(giftService, "giftService");
        return new GiftRemoteDataSource(giftService);
    }

}

/*
 * Builds the buying-flow checkout chain as a singleton module: Retrofit creates a
 * BFCheckoutService, an ApplyPromoCodeRemoteDataSource wraps that service, and a
 * BFCheckoutRepository wraps the data source. Each method checks its argument with Kotlin
 * Intrinsics, which throws on null, and builds a new object on each call.
 */
package com.peltenor.peltenor.di.buyingflow;

import com.peltenor.flowcore.buyingflow.promocode.data.ApplyPromoCodeRemoteDataSource;
import com.peltenor.flowcore.buyingflow.promocode.data.BFCheckoutRepository;
import com.peltenor.flowcore.buyingflow.promocode.data.BFCheckoutService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class BuyingFlowModule {
   public static final int $stable = 0;
   public static final BuyingFlowModule INSTANCE = new BuyingFlowModule();

   private BuyingFlowModule() {
   }

   public final BFCheckoutService provideBFCheckoutService(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      // Retrofit returns a proxy that implements the service interface from its annotations. The
      // following check names this call in the message if the result is null.
      Object create = retrofit.create(BFCheckoutService.class);
      Intrinsics.checkNotNullExpressionValue(create, "create(...)");
      return (BFCheckoutService) create;
   }

   public final ApplyPromoCodeRemoteDataSource providesApplyPromoCodeRemoteDataSource(BFCheckoutService checkoutService) {
      Intrinsics.checkNotNullParameter(checkoutService, "checkoutService");
      return new ApplyPromoCodeRemoteDataSource(checkoutService);
   }

   public final BFCheckoutRepository providesBFCheckoutRepository(ApplyPromoCodeRemoteDataSource applyPromoCodeRemoteDataSource) {
      Intrinsics.checkNotNullParameter(applyPromoCodeRemoteDataSource, "applyPromoCodeRemoteDataSource");
      return new BFCheckoutRepository(applyPromoCodeRemoteDataSource);
   }
}

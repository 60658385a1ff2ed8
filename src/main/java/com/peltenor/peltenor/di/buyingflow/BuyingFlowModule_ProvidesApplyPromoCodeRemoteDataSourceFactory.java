/*
 * A Dagger factory that wraps the BFCheckoutService from its provider in an
 * ApplyPromoCodeRemoteDataSource by calling BuyingFlowModule.INSTANCE. It is the middle step
 * between the Retrofit service factory and the repository factory.
 * Preconditions.checkNotNullFromProvides throws NullPointerException on a null result.
 */
package com.peltenor.peltenor.di.buyingflow;

import com.peltenor.flowcore.buyingflow.promocode.data.ApplyPromoCodeRemoteDataSource;
import com.peltenor.flowcore.buyingflow.promocode.data.BFCheckoutService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyingFlowModule_ProvidesApplyPromoCodeRemoteDataSourceFactory implements Factory {
   private final Provider checkoutServiceProvider;

   public BuyingFlowModule_ProvidesApplyPromoCodeRemoteDataSourceFactory(Provider checkoutServiceProvider) {
      this.checkoutServiceProvider = checkoutServiceProvider;
   }

   public static BuyingFlowModule_ProvidesApplyPromoCodeRemoteDataSourceFactory create(Provider checkoutServiceProvider) {
      return new BuyingFlowModule_ProvidesApplyPromoCodeRemoteDataSourceFactory(checkoutServiceProvider);
   }

   /**
    * A static path for callers that already hold the service.
    */
   public static ApplyPromoCodeRemoteDataSource providesApplyPromoCodeRemoteDataSource(BFCheckoutService checkoutService) {
      ApplyPromoCodeRemoteDataSource source = BuyingFlowModule.INSTANCE.providesApplyPromoCodeRemoteDataSource(checkoutService);
      Preconditions.checkNotNullFromProvides(source);
      return source;
   }

   @Override
   public ApplyPromoCodeRemoteDataSource get() {
      // The provider value is cast to BFCheckoutService, so a provider of another type fails here
      // with ClassCastException.
      return providesApplyPromoCodeRemoteDataSource((BFCheckoutService) this.checkoutServiceProvider.get());
   }
}

/*
 * A Dagger factory that takes a Retrofit from its single provider and turns it into a
 * BFCheckoutService through BuyingFlowModule.INSTANCE. Preconditions.checkNotNullFromProvides
 * throws NullPointerException if the module returns null.
 */
package com.peltenor.peltenor.di.buyingflow;

import com.peltenor.flowcore.buyingflow.promocode.data.BFCheckoutService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuyingFlowModule_ProvideBFCheckoutServiceFactory implements Factory {
   private final Provider retrofitProvider;

   public BuyingFlowModule_ProvideBFCheckoutServiceFactory(Provider retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static BuyingFlowModule_ProvideBFCheckoutServiceFactory create(Provider retrofitProvider) {
      return new BuyingFlowModule_ProvideBFCheckoutServiceFactory(retrofitProvider);
   }

   /**
    * A static path used when the caller already holds a Retrofit.
    */
   public static BFCheckoutService provideBFCheckoutService(Retrofit retrofit) {
      BFCheckoutService service = BuyingFlowModule.INSTANCE.provideBFCheckoutService(retrofit);
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }

   @Override
   public BFCheckoutService get() {
      // A Retrofit is fetched on each get(), so any reuse of the service depends on how the
      // provider is scoped, not on this factory.
      return provideBFCheckoutService((Retrofit) this.retrofitProvider.get());
   }
}

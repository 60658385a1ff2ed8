/*
 * A Dagger factory for the last link of the checkout chain. It asks its provider for an
 * ApplyPromoCodeRemoteDataSource and wraps it in a BFCheckoutRepository through
 * BuyingFlowModule.INSTANCE. Preconditions.checkNotNullFromProvides throws NullPointerException if
 * the module returns null.
 */
package com.peltenor.peltenor.di.buyingflow;

import com.peltenor.flowcore.buyingflow.promocode.data.ApplyPromoCodeRemoteDataSource;
import com.peltenor.flowcore.buyingflow.promocode.data.BFCheckoutRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyingFlowModule_ProvidesBFCheckoutRepositoryFactory implements Factory {
   private final Provider applyPromoCodeRemoteDataSourceProvider;

   public BuyingFlowModule_ProvidesBFCheckoutRepositoryFactory(Provider applyPromoCodeRemoteDataSourceProvider) {
      this.applyPromoCodeRemoteDataSourceProvider = applyPromoCodeRemoteDataSourceProvider;
   }

   public static BuyingFlowModule_ProvidesBFCheckoutRepositoryFactory create(Provider applyPromoCodeRemoteDataSourceProvider) {
      return new BuyingFlowModule_ProvidesBFCheckoutRepositoryFactory(applyPromoCodeRemoteDataSourceProvider);
   }

   /**
    * A static path for callers that already hold the data source. The module's own parameter check
    * throws first if that argument is null.
    */
   public static BFCheckoutRepository providesBFCheckoutRepository(ApplyPromoCodeRemoteDataSource applyPromoCodeRemoteDataSource) {
      BFCheckoutRepository repository = BuyingFlowModule.INSTANCE.providesBFCheckoutRepository(applyPromoCodeRemoteDataSource);
      Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public BFCheckoutRepository get() {
      // The data source is fetched on every get(), and each call builds a new repository around
      // it.
      return providesBFCheckoutRepository((ApplyPromoCodeRemoteDataSource) this.applyPromoCodeRemoteDataSourceProvider.get());
   }
}

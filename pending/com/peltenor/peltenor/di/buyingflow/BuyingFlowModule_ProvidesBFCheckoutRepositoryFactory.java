package com.peltenor.peltenor.di.buyingflow;

import com.peltenor.flowcore.buyingflow.promocode.data.ApplyPromoCodeRemoteDataSource;
import com.peltenor.flowcore.buyingflow.promocode.data.BFCheckoutRepository;

import mdi.sdk.ProvidesChecks;
import mdi.sdk.ValueFactory;
import mdi.sdk.ValueProvider;

/**
 * Last link in the chain: builds a new BFCheckoutRepository from the remote data source on each
 * get().
 */
public final class BuyingFlowModule_ProvidesBFCheckoutRepositoryFactory implements ValueFactory {
   private final ValueProvider applyPromoCodeRemoteDataSourceProvider;

   public BuyingFlowModule_ProvidesBFCheckoutRepositoryFactory(ValueProvider applyPromoCodeRemoteDataSourceProvider) {
      this.applyPromoCodeRemoteDataSourceProvider = applyPromoCodeRemoteDataSourceProvider;
   }

   public static BuyingFlowModule_ProvidesBFCheckoutRepositoryFactory create(ValueProvider applyPromoCodeRemoteDataSourceProvider) {
      return new BuyingFlowModule_ProvidesBFCheckoutRepositoryFactory(applyPromoCodeRemoteDataSourceProvider);
   }

   /**
    * Static entry point for building the repository directly. A null data source fails the
    * module's parameter check, and a null result fails requireProvided.
    */
   public static BFCheckoutRepository providesBFCheckoutRepository(ApplyPromoCodeRemoteDataSource applyPromoCodeRemoteDataSource) {
      BFCheckoutRepository repository = BuyingFlowModule.INSTANCE.providesBFCheckoutRepository(applyPromoCodeRemoteDataSource);
      ProvidesChecks.requireProvided(repository);
      return repository;
   }

   @Override
   public BFCheckoutRepository get() {
      // Reads the data source provider on every get(), so an unscoped binding also gives each
      // repository its own data source.
      return providesBFCheckoutRepository((ApplyPromoCodeRemoteDataSource) this.applyPromoCodeRemoteDataSourceProvider.get());
   }
}

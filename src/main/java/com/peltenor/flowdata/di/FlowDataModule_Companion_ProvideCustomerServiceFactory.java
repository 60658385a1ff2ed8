/*
 * Dagger factory for CustomerService. Each get() pulls a Retrofit from the injected provider and
 * passes it to FlowDataModule.Companion.provideCustomerService, and
 * Preconditions.checkNotNullFromProvides rejects a null service.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.customer.data.CustomerService;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class FlowDataModule_Companion_ProvideCustomerServiceFactory implements Factory {
   private final Provider retrofitProvider;

   public FlowDataModule_Companion_ProvideCustomerServiceFactory(Provider retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static FlowDataModule_Companion_ProvideCustomerServiceFactory create(Provider retrofitProvider) {
      return new FlowDataModule_Companion_ProvideCustomerServiceFactory(retrofitProvider);
   }

   /**
    * Works without a factory instance because the caller supplies the Retrofit directly; the
    * non-null check applies here as well.
    */
   public static CustomerService provideCustomerService(Retrofit retrofit) {
      CustomerService service = FlowDataModule.Companion.provideCustomerService(retrofit);
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }

   @Override
   public CustomerService get() {
      return provideCustomerService((Retrofit)this.retrofitProvider.get());
   }
}

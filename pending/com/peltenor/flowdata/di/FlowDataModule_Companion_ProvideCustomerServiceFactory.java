package com.peltenor.flowdata.di;

import com.peltenor.flowdata.customer.data.CustomerService;

import mdi.sdk.by7;
import mdi.sdk.hd1;
import mdi.sdk.vd3;

import retrofit2.Retrofit;

/**
 * Builds CustomerService from the Retrofit instance given by retrofitProvider.
 */
public final class FlowDataModule_Companion_ProvideCustomerServiceFactory implements vd3 {
   private final by7 retrofitProvider;

   public FlowDataModule_Companion_ProvideCustomerServiceFactory(by7 retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static FlowDataModule_Companion_ProvideCustomerServiceFactory create(by7 retrofitProvider) {
      return new FlowDataModule_Companion_ProvideCustomerServiceFactory(retrofitProvider);
   }

   /**
    * Passes the service from the FlowDataModule companion to hd1.G before returning it.
    */
   public static CustomerService provideCustomerService(Retrofit retrofit) {
      CustomerService service = FlowDataModule.Companion.provideCustomerService(retrofit);
      hd1.G(service);
      return service;
   }

   @Override
   public CustomerService get() {
      return provideCustomerService((Retrofit)this.retrofitProvider.get());
   }
}

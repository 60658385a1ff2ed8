package com.peltenor.flowdata.customer.data;

import mdi.sdk.by7;
import mdi.sdk.vd3;

/**
 * Builds a CustomerRemoteDataSource from the CustomerService given by apiProvider.
 */
public final class CustomerRemoteDataSource_Factory implements vd3 {
   private final by7 apiProvider;

   public CustomerRemoteDataSource_Factory(by7 apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static CustomerRemoteDataSource_Factory create(by7 apiProvider) {
      return new CustomerRemoteDataSource_Factory(apiProvider);
   }

   public static CustomerRemoteDataSource newInstance(CustomerService service) {
      return new CustomerRemoteDataSource(service);
   }

   @Override
   public CustomerRemoteDataSource get() {
      return newInstance((CustomerService)this.apiProvider.get());
   }
}

/*
 * Dagger factory that builds a new CustomerRemoteDataSource on every get(), using a
 * CustomerService taken from the injected provider. The provider is a raw type and its result is
 * cast, so a wrong binding throws ClassCastException at get().
 */
package com.peltenor.flowdata.customer.data;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CustomerRemoteDataSource_Factory implements Factory {
   private final Provider apiProvider;

   public CustomerRemoteDataSource_Factory(Provider apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static CustomerRemoteDataSource_Factory create(Provider apiProvider) {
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

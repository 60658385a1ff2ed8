/*
 * Dagger factory that creates a new CustomerRepository on every get(), using remote and local data
 * sources fetched from their own providers at call time. Both providers are raw types, so a
 * mismatched binding fails only when get() casts its value.
 */
package com.peltenor.flowdata.customer.data;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CustomerRepository_Factory implements Factory {
   private final Provider localDataSourceProvider;
   private final Provider remoteDataSourceProvider;

   /**
    * The constructor and create() take the remote provider first; swapping the arguments would
    * still compile but would fail at the casts in get().
    */
   public CustomerRepository_Factory(Provider remoteDataSourceProvider, Provider localDataSourceProvider) {
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.localDataSourceProvider = localDataSourceProvider;
   }

   public static CustomerRepository_Factory create(Provider remoteDataSourceProvider, Provider localDataSourceProvider) {
      return new CustomerRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
   }

   public static CustomerRepository newInstance(CustomerRemoteDataSource remoteDataSource, CustomerLocalDataSource localDataSource) {
      return new CustomerRepository(remoteDataSource, localDataSource);
   }

   @Override
   public CustomerRepository get() {
      return newInstance((CustomerRemoteDataSource)this.remoteDataSourceProvider.get(),
         (CustomerLocalDataSource)this.localDataSourceProvider.get());
   }
}

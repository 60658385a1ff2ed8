package com.peltenor.flowdata.customer.data;

import mdi.sdk.by7;
import mdi.sdk.vd3;

/**
 * Builds a CustomerRepository from remote and local data sources taken from their providers.
 */
public final class CustomerRepository_Factory implements vd3 {
   private final by7 localDataSourceProvider;
   private final by7 remoteDataSourceProvider;

   /**
    * The constructor takes the remote provider first; newInstance takes remote then local, and get
    * keeps that order.
    */
   public CustomerRepository_Factory(by7 remoteDataSourceProvider, by7 localDataSourceProvider) {
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.localDataSourceProvider = localDataSourceProvider;
   }

   public static CustomerRepository_Factory create(by7 remoteDataSourceProvider, by7 localDataSourceProvider) {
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

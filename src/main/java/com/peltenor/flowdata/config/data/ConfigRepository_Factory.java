/*
 * Dagger factory that assembles a new ConfigRepository from three providers (remote source, local
 * source and dispatcher), asking each provider afresh on every get call.
 */
package com.peltenor.flowdata.config.data;

import app.sdk.CoroutinesDispatcherProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
public final class ConfigRepository_Factory implements Factory {
   private Provider dispatcherProvider;
   private Provider localDataSourceProvider;
   private Provider remoteDataSourceProvider;

   /**
    * The parameter order (remote, local, dispatcher) differs from the field declaration order.
    * Callers must pass providers in parameter order, or the casts in get will fail.
    */
   public ConfigRepository_Factory(Provider remoteDataSourceProvider, Provider localDataSourceProvider, Provider dispatcherProvider) {
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.localDataSourceProvider = localDataSourceProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final Object get() {
      // Providers are resolved in the order remote, local, dispatcher and passed to
      // ConfigRepository in that same order. A provider yielding the wrong type fails its cast
      // with ClassCastException.
      ConfigRemoteDataSource remoteDataSource = (ConfigRemoteDataSource)this.remoteDataSourceProvider.get();
      ConfigLocalDataSource localDataSource = (ConfigLocalDataSource)this.localDataSourceProvider.get();
      CoroutinesDispatcherProvider dispatcher = (CoroutinesDispatcherProvider)this.dispatcherProvider.get();
      return new ConfigRepository(remoteDataSource, localDataSource, dispatcher);
   }
}

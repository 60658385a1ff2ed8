/*
 * Dagger factory that builds a new ConfigRemoteDataSource on every get, using the ConfigService
 * supplied by the provider.
 */
package com.peltenor.flowdata.config.data;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class ConfigRemoteDataSource_Factory implements Factory {
   private Provider apiProvider;

   public ConfigRemoteDataSource_Factory(Provider apiProvider) {
      this.apiProvider = apiProvider;
   }

   @Override
   public final Object get() {
      // If the provider returns a non-ConfigService object, this cast throws ClassCastException.
      ConfigService service = (ConfigService)this.apiProvider.get();
      return new ConfigRemoteDataSource(service);
   }
}

/*
 * Builds a new ConfigLocalDataSourceImpl on every get call, taking the storage client from the
 * injected provider.
 */
package com.peltenor.flowdata.config.data;

import app.sdk.ApiClient;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class ConfigLocalDataSourceImpl_Factory implements ScopedOwner {
   private ValueProvider2 peltenorStorageProvider;

   public ConfigLocalDataSourceImpl_Factory(ValueProvider2 peltenorStorageProvider) {
      this.peltenorStorageProvider = peltenorStorageProvider;
   }

   @Override
   public final Object get() {
      // This is an unchecked cast: if the provider yields anything other than an ApiClient, a
      // ClassCastException is thrown.
      ApiClient storage = (ApiClient)this.peltenorStorageProvider.get();
      return new ConfigLocalDataSourceImpl(storage);
   }
}

package com.peltenor.flowdata.config.data;

import app.sdk.CoroutinesDispatcherProvider;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class ConfigRepository_Factory implements ScopedOwner {
   private ValueProvider2 dispatcherProvider;
   private ValueProvider2 localDataSourceProvider;
   private ValueProvider2 remoteDataSourceProvider;

   @Override
   public final Object get() {
      ConfigRemoteDataSource remoteDataSource = (ConfigRemoteDataSource)this.remoteDataSourceProvider.get();
      ConfigLocalDataSource localDataSource = (ConfigLocalDataSource)this.localDataSourceProvider.get();
      CoroutinesDispatcherProvider dispatcher = (CoroutinesDispatcherProvider)this.dispatcherProvider.get();
      return new ConfigRepository(remoteDataSource, localDataSource, dispatcher);
   }
}

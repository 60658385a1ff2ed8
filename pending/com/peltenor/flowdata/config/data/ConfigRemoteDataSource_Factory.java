package com.peltenor.flowdata.config.data;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class ConfigRemoteDataSource_Factory implements ScopedOwner {
   private ValueProvider2 apiProvider;

   @Override
   public final Object get() {
      ConfigService service = (ConfigService)this.apiProvider.get();
      return new ConfigRemoteDataSource(service);
   }
}

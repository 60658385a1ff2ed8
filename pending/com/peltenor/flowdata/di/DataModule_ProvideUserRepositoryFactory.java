/*
 * Wraps a DataModule so that each get() call asks the module for a noa, passes the result through
 * hd1.G and then returns it. The static create and provideUserRepository methods let callers build
 * or use the factory without holding an instance.
 */
package com.peltenor.flowdata.di;

import mdi.sdk.hd1;
import mdi.sdk.noa;
import mdi.sdk.vd3;

public final class DataModule_ProvideUserRepositoryFactory implements vd3 {
   private final DataModule module;

   public DataModule_ProvideUserRepositoryFactory(DataModule module) {
      this.module = module;
   }

   public static DataModule_ProvideUserRepositoryFactory create(DataModule module) {
      return new DataModule_ProvideUserRepositoryFactory(module);
   }

   public static noa provideUserRepository(DataModule module) {
      noa repository = module.provideUserRepository();
      hd1.G(repository);
      return repository;
   }

   @Override
   public noa get() {
      return provideUserRepository(this.module);
   }
}

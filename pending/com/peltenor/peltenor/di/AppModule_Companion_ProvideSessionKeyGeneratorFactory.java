/*
 * Supplies the SessionKeyGenerator from AppModule.Companion, with no dependencies to pull. A
 * single factory instance is shared through a holder class.
 */
package com.peltenor.peltenor.di;

import mdi.sdk.ProvidesChecks;
import mdi.sdk.SessionKeyGenerator;
import mdi.sdk.ValueFactory;

public final class AppModule_Companion_ProvideSessionKeyGeneratorFactory implements ValueFactory {
   public static AppModule_Companion_ProvideSessionKeyGeneratorFactory create() {
      // Returns the same instance on every call. The JVM builds it the first time InstanceHolder
      // is touched.
      return AppModule_Companion_ProvideSessionKeyGeneratorFactory.InstanceHolder.instance();
   }

   public static SessionKeyGenerator provideSessionKeyGenerator() {
      SessionKeyGenerator generator = AppModule.Companion.provideSessionKeyGenerator();
      ProvidesChecks.requireProvided(generator);
      return generator;
   }

   @Override
   public SessionKeyGenerator get() {
      // get() asks the module again on each call; only the factory object is shared.
      return provideSessionKeyGenerator();
   }

   public static final class InstanceHolder {
      private static final AppModule_Companion_ProvideSessionKeyGeneratorFactory INSTANCE = new AppModule_Companion_ProvideSessionKeyGeneratorFactory();

      private InstanceHolder() {
      }

      public static AppModule_Companion_ProvideSessionKeyGeneratorFactory instance() {
         return INSTANCE;
      }
   }
}

/*
 * Supplies the BFPaymentViewModel key string by delegating to KeyModule.provide(). It checks the
 * result with requireProvided before returning it. Only one factory instance exists, held in
 * InstanceHolder.
 */
package com.peltenor.peltenor.di.buyingflow;

import mdi.sdk.ProvidesChecks;
import mdi.sdk.ValueFactory;

public final class BFPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory {
   public static BFPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
      // Every call returns the same instance, which is built the first time the holder class is
      // used.
      return BFPaymentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
   }

   public static String provide() {
      String key = BFPaymentViewModel_HiltModules.KeyModule.provide();
      ProvidesChecks.requireProvided(key);
      return key;
   }

   @Override
   public String get() {
      // There is no state, so every get() yields the key from KeyModule.
      return provide();
   }

   public static final class InstanceHolder {
      private static final BFPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BFPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static BFPaymentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
         return INSTANCE;
      }
   }
}

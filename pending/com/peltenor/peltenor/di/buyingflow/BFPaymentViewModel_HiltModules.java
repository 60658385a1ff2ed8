/*
 * Declares a binding of BFPaymentViewModel as a LifecycleViewModel, and a key module that returns
 * the view model's fully qualified class name as its key string.
 */
package com.peltenor.peltenor.di.buyingflow;

import mdi.sdk.LifecycleViewModel;

public final class BFPaymentViewModel_HiltModules {
   private BFPaymentViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract LifecycleViewModel binds(BFPaymentViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         return "com.peltenor.peltenor.di.buyingflow.BFPaymentViewModel";
      }
   }
}

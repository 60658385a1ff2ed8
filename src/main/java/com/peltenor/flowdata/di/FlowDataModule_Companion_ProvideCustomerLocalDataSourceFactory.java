/*
 * Dagger factory with no dependencies. create() returns the one shared instance kept in
 * InstanceHolder, and each get() calls FlowDataModule.Companion.provideCustomerLocalDataSource,
 * with Preconditions.checkNotNullFromProvides rejecting a null result.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.customer.data.CustomerLocalDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FlowDataModule_Companion_ProvideCustomerLocalDataSourceFactory implements Factory {
   public static FlowDataModule_Companion_ProvideCustomerLocalDataSourceFactory create() {
      return FlowDataModule_Companion_ProvideCustomerLocalDataSourceFactory.InstanceHolder.instance();
   }

   public static CustomerLocalDataSource provideCustomerLocalDataSource() {
      CustomerLocalDataSource source = FlowDataModule.Companion.provideCustomerLocalDataSource();
      Preconditions.checkNotNullFromProvides(source);
      return source;
   }

   @Override
   public CustomerLocalDataSource get() {
      return provideCustomerLocalDataSource();
   }

   /**
    * The singleton is built only when InstanceHolder is first used by create(); JVM class
    * initialization makes that lazy creation happen exactly once, even across threads.
    */
   public static final class InstanceHolder {
      private static final FlowDataModule_Companion_ProvideCustomerLocalDataSourceFactory INSTANCE = new FlowDataModule_Companion_ProvideCustomerLocalDataSourceFactory();

      private InstanceHolder() {}

      public static FlowDataModule_Companion_ProvideCustomerLocalDataSourceFactory instance() {
         return INSTANCE;
      }
   }
}

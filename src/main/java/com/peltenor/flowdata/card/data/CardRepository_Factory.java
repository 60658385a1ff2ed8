/*
 * Each get() builds a new CardRepository from three providers, reading all of them at call time
 * rather than when the factory is constructed.
 */
package com.peltenor.flowdata.card.data;

import android.app.Application;

import app.sdk.CoroutinesDispatcherProvider;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class CardRepository_Factory implements ScopedOwner {
   private ValueProvider2 applicationProvider;
   private ValueProvider2 dispatcherProvider;
   private ValueProvider2 remoteDataSourceProvider;

   public CardRepository_Factory(ValueProvider2 remoteDataSourceProvider, ValueProvider2 dispatcherProvider, ValueProvider2 applicationProvider) {
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public Object get() {
      // Arguments go to CardRepository in constructor order (data source, dispatcher,
      // application); a provider returning another type makes its cast throw ClassCastException.
      return new CardRepository((CardRemoteDataSource)this.remoteDataSourceProvider.get(), (CoroutinesDispatcherProvider)this.dispatcherProvider.get(), (Application)this.applicationProvider.get());
   }
}

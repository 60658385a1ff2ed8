/*
 * Each get() builds a new CardRemoteDataSource around the CardService that apiProvider returns at
 * that moment.
 */
package com.peltenor.flowdata.card.data;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class CardRemoteDataSource_Factory implements ScopedOwner {
   private ValueProvider2 apiProvider;

   public CardRemoteDataSource_Factory(ValueProvider2 apiProvider) {
      this.apiProvider = apiProvider;
   }

   @Override
   public Object get() {
      return new CardRemoteDataSource((CardService)this.apiProvider.get());
   }
}

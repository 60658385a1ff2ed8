/*
 * Supplies the gift reminders API service. Each get() resolves the Retrofit from the stored
 * provider and delegates to AppModule.Companion.provideGiftRemindersService, which builds the
 * service with Retrofit.create. A null result throws NullPointerException from the Dagger check.
 */
package com.peltenor.peltenor.di;

import au.com.peltenor.giftreminders.data.GiftRemindersService;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideGiftRemindersServiceFactory implements ScopedOwner {
  private final ValueProvider2 retrofitProvider;

  public AppModule_Companion_ProvideGiftRemindersServiceFactory(ValueProvider2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftRemindersService get() {
    // A provider value that is not a Retrofit fails at this cast with ClassCastException.
    return provideGiftRemindersService((Retrofit) retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideGiftRemindersServiceFactory create(
      ValueProvider2 retrofitProvider) {
    return new AppModule_Companion_ProvideGiftRemindersServiceFactory(retrofitProvider);
  }

  public static GiftRemindersService provideGiftRemindersService(Retrofit retrofit) {
    GiftRemindersService service = AppModule.Companion.provideGiftRemindersService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

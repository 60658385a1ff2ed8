/*
 * Supplies a Google Pay PaymentsClient. get() casts the held provider's value to Context and hands
 * it to AppModule.Companion.provideGooglePayClient. A null client fails the Dagger null check.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class AppModule_Companion_ProvideGooglePayClientFactory implements ScopedOwner {
  private final ValueProvider2 contextProvider;

  public AppModule_Companion_ProvideGooglePayClientFactory(ValueProvider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsClient get() {
    return provideGooglePayClient((Context) contextProvider.get());
  }

  public static AppModule_Companion_ProvideGooglePayClientFactory create(
      ValueProvider2 contextProvider) {
    return new AppModule_Companion_ProvideGooglePayClientFactory(contextProvider);
  }

  public static PaymentsClient provideGooglePayClient(Context context) {
    // The Companion method sets the production Wallet environment, so every client from this
    // factory targets production.
    PaymentsClient client = AppModule.Companion.provideGooglePayClient(context);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

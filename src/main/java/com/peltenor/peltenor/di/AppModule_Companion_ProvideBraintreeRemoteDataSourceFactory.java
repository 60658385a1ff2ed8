/*
 * Builds a BraintreeRepository on demand. The constructor and create only store the two providers.
 * Each get() resolves a BraintreeService and a Context, casts them, and passes them to the static
 * method. That method delegates to AppModule.Companion and then rejects a null result.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import com.peltenor.flowdata.payment.braintree.BraintreeRepository;
import au.com.peltenor.checkout.data.BraintreeService;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class AppModule_Companion_ProvideBraintreeRemoteDataSourceFactory implements ScopedOwner {
  private final ValueProvider2 braintreeServiceProvider;

  private final ValueProvider2 contextProvider;

  public AppModule_Companion_ProvideBraintreeRemoteDataSourceFactory(
      ValueProvider2 braintreeServiceProvider, ValueProvider2 contextProvider) {
    this.braintreeServiceProvider = braintreeServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BraintreeRepository get() {
    // Both providers are resolved on every call, and the Companion method calls new, so each get()
    // returns a new repository. A provider value of the wrong type fails here with
    // ClassCastException.
    return provideBraintreeRemoteDataSource((BraintreeService) braintreeServiceProvider.get(),
        (Context) contextProvider.get());
  }

  public static AppModule_Companion_ProvideBraintreeRemoteDataSourceFactory create(
      ValueProvider2 braintreeServiceProvider, ValueProvider2 contextProvider) {
    return new AppModule_Companion_ProvideBraintreeRemoteDataSourceFactory(braintreeServiceProvider, contextProvider);
  }

  public static BraintreeRepository provideBraintreeRemoteDataSource(
      BraintreeService braintreeService, Context context) {
    BraintreeRepository repository = AppModule.Companion.provideBraintreeRemoteDataSource(braintreeService, context);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the provider method
    // returned null, so callers never receive a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}

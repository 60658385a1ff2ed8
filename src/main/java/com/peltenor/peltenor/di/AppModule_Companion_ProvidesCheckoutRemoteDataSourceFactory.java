/*
 * Produces a CheckoutRemoteDataSource from a CheckoutService and a Context through
 * AppModule.Companion.providesCheckoutRemoteDataSource. Both providers are resolved on every
 * get(), and the module result is null-checked before it is returned.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import au.com.peltenor.core.data.CheckoutService;

import app.sdk.CheckoutRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_Companion_ProvidesCheckoutRemoteDataSourceFactory implements Factory<CheckoutRemoteDataSource> {
  /**
   * This provider is asked for a value before contextProvider in each get().
   */
  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesCheckoutRemoteDataSourceFactory(
      Provider<CheckoutService> checkoutServiceProvider, Provider<Context> contextProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutRemoteDataSource get() {
    // Argument evaluation runs left to right, so an exception from the service provider stops the
    // Context from being resolved.
    return providesCheckoutRemoteDataSource(checkoutServiceProvider.get(), contextProvider.get());
  }

  public static AppModule_Companion_ProvidesCheckoutRemoteDataSourceFactory create(
      Provider<CheckoutService> checkoutServiceProvider, Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesCheckoutRemoteDataSourceFactory(checkoutServiceProvider, contextProvider);
  }

  public static CheckoutRemoteDataSource providesCheckoutRemoteDataSource(
      CheckoutService checkoutService, Context context) {
    CheckoutRemoteDataSource dataSource = AppModule.Companion.providesCheckoutRemoteDataSource(checkoutService, context);
    // A null data source from the module makes Dagger throw a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}

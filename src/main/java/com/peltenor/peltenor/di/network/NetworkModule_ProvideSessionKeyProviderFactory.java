/*
 * Supplies the SessionKeyProvider that the fraud-header interceptor depends on. It takes no
 * inputs, so create() hands out a single factory instance held in InstanceHolder.
 */
package com.peltenor.peltenor.di.network;

import app.sdk.SessionKeyProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSessionKeyProviderFactory implements Factory {
  @Override
  public SessionKeyProvider get() {
    return provideSessionKeyProvider();
  }

  public static NetworkModule_ProvideSessionKeyProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static SessionKeyProvider provideSessionKeyProvider() {
    SessionKeyProvider sessionKeyProvider = NetworkModule.INSTANCE.provideSessionKeyProvider();
    // Guards the start of the session-key, interceptor, client and Retrofit chain: a null here
    // fails before any dependent is built.
    Preconditions.checkNotNullFromProvides(sessionKeyProvider);
    return sessionKeyProvider;
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder.
     */
    private static final NetworkModule_ProvideSessionKeyProviderFactory INSTANCE = new NetworkModule_ProvideSessionKeyProviderFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_ProvideSessionKeyProviderFactory instance() {
      return INSTANCE;
    }
  }
}

/*
 * A factory with no dependencies for CoroutinesDispatcherProvider. create returns the one INSTANCE
 * held by InstanceHolder. Each get() still calls AppModule.Companion, which makes a new provider,
 * and then null-checks the result.
 */
package com.peltenor.peltenor.di;

import app.sdk.CoroutinesDispatcherProvider;
import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;

public final class AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory implements ScopedOwner {
  @Override
  public CoroutinesDispatcherProvider get() {
    // Sharing the factory does not share its product, because every call goes through the
    // Companion method that calls new.
    return provideCoroutinesDispatcherDispatcher();
  }

  public static AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutinesDispatcherProvider provideCoroutinesDispatcherDispatcher() {
    CoroutinesDispatcherProvider provider = AppModule.Companion.provideCoroutinesDispatcherDispatcher();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder, and so creates INSTANCE, only when getInstance is first
     * called.
     */
    private static final AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory INSTANCE = new AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory();

    private InstanceHolder() {}

    public static AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory getInstance(){
      return INSTANCE;
    }
  }
}

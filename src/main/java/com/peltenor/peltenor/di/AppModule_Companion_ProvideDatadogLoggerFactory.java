/*
 * A dependency-free factory for AppLogger. create returns the shared INSTANCE from InstanceHolder.
 * Each get() runs the whole sink selection in AppModule.Companion.provideDatadogLogger again and
 * null-checks the result.
 */
package com.peltenor.peltenor.di;

import app.sdk.AppLogger;
import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;

public final class AppModule_Companion_ProvideDatadogLoggerFactory implements ScopedOwner {
  @Override
  public AppLogger get() {
    // There is no caching here, so each call builds a fresh builder, sink chain and logger
    // wrapper.
    return provideDatadogLogger();
  }

  public static AppModule_Companion_ProvideDatadogLoggerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AppLogger provideDatadogLogger() {
    AppLogger logger = AppModule.Companion.provideDatadogLogger();
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

  public static final class InstanceHolder {
    private static final AppModule_Companion_ProvideDatadogLoggerFactory INSTANCE = new AppModule_Companion_ProvideDatadogLoggerFactory();

    private InstanceHolder() {}

    public static AppModule_Companion_ProvideDatadogLoggerFactory getInstance(){
      return INSTANCE;
    }
  }
}

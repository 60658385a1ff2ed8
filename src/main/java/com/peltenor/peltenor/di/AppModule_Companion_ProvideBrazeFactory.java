/*
 * get() resolves a Context from the held provider and returns Braze's shared instance for it
 * through AppModule.Companion.provideBraze. A null result fails the Dagger null check.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import com.braze.Braze;

import dagger.internal.Preconditions;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class AppModule_Companion_ProvideBrazeFactory implements ScopedOwner {
  private final ValueProvider2 contextProvider;

  public AppModule_Companion_ProvideBrazeFactory(ValueProvider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return provideBraze((Context) contextProvider.get());
  }

  public static AppModule_Companion_ProvideBrazeFactory create(ValueProvider2 contextProvider) {
    return new AppModule_Companion_ProvideBrazeFactory(contextProvider);
  }

  /**
   * The static method can be called without a factory instance and still applies the null check.
   */
  public static Braze provideBraze(Context context) {
    Braze braze = AppModule.Companion.provideBraze(context);
    Preconditions.checkNotNullFromProvides(braze);
    return braze;
  }
}

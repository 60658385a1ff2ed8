/*
 * Groups two holders for PreviewGiftViewModel. BindsModule declares an abstract binding to
 * BaseViewModel, and KeyModule.provide returns a constant true.
 */
package com.peltenor.peltenor.di.gift;

import app.sdk.BaseViewModel;

public final class PreviewGiftViewModel_HiltModules {
  private PreviewGiftViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract BaseViewModel binds(PreviewGiftViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

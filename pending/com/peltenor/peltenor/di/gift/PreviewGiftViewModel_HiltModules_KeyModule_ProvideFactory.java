/*
 * Supplies the KeyModule flag as a boxed Boolean. get() and the static provide() both delegate to
 * KeyModule.provide, so both return true.
 */
package com.peltenor.peltenor.di.gift;

import app.sdk.ScopedOwner;

public final class PreviewGiftViewModel_HiltModules_KeyModule_ProvideFactory implements ScopedOwner {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PreviewGiftViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: the shared factory is created when InstanceHolder is first loaded, so
   * create() returns the same object every time without locking.
   */
  public static final class InstanceHolder {
    private static final PreviewGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewGiftViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PreviewGiftViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

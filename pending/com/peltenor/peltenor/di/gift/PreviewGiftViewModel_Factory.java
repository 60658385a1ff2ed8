/*
 * Builds PreviewGiftViewModel instances for the injection graph. Three providers are stored at
 * construction. Each get() pulls a SavedStateData, a CurrencyStore and an Application from them
 * and hands the three to newInstance.
 */
package com.peltenor.peltenor.di.gift;

import android.app.Application;

import app.sdk.CurrencyStore;
import app.sdk.SavedStateData;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class PreviewGiftViewModel_Factory implements ScopedOwner {
  private final ValueProvider2 savedStateProvider;

  private final ValueProvider2 repositoryProvider;

  private final ValueProvider2 contextProvider;

  public PreviewGiftViewModel_Factory(ValueProvider2 savedStateProvider,
      ValueProvider2 repositoryProvider, ValueProvider2 contextProvider) {
    this.savedStateProvider = savedStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviewGiftViewModel get() {
    // Each call reads the providers again and builds a new view model. The casts assume each
    // provider yields the expected type and throw ClassCastException otherwise.
    return newInstance((SavedStateData) savedStateProvider.get(), (CurrencyStore) repositoryProvider.get(),
        (Application) contextProvider.get());
  }

  public static PreviewGiftViewModel_Factory create(ValueProvider2 savedStateProvider,
      ValueProvider2 repositoryProvider, ValueProvider2 contextProvider) {
    return new PreviewGiftViewModel_Factory(savedStateProvider, repositoryProvider, contextProvider);
  }

  public static PreviewGiftViewModel newInstance(SavedStateData savedStateHandle,
      CurrencyStore repository, Application application) {
    return new PreviewGiftViewModel(savedStateHandle, repository, application);
  }
}

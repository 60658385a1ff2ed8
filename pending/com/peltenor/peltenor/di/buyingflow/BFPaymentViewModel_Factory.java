/*
 * Builds a BFPaymentViewModel from a SavedStateHandle and a BFCheckoutRepository. get() takes each
 * of them from its provider on every call, so each call returns a new view model.
 */
package com.peltenor.peltenor.di.buyingflow;

import com.peltenor.flowcore.buyingflow.promocode.data.BFCheckoutRepository;

import androidx.lifecycle.SavedStateHandle;
import mdi.sdk.ValueFactory;
import mdi.sdk.ValueProvider;

public final class BFPaymentViewModel_Factory implements ValueFactory {
   private final ValueProvider savedStateProvider;
   private final ValueProvider repositoryProvider;

   public BFPaymentViewModel_Factory(ValueProvider savedStateProvider, ValueProvider repositoryProvider) {
      this.savedStateProvider = savedStateProvider;
      this.repositoryProvider = repositoryProvider;
   }

   public static BFPaymentViewModel_Factory create(ValueProvider savedStateProvider, ValueProvider repositoryProvider) {
      return new BFPaymentViewModel_Factory(savedStateProvider, repositoryProvider);
   }

   /**
    * A static path for callers that already hold both dependencies.
    */
   public static BFPaymentViewModel newInstance(SavedStateHandle savedState, BFCheckoutRepository repository) {
      return new BFPaymentViewModel(savedState, repository);
   }

   @Override
   public BFPaymentViewModel get() {
      // The provider values are cast in constructor order: saved state first, then the repository.
      return newInstance((SavedStateHandle) this.savedStateProvider.get(), (BFCheckoutRepository) this.repositoryProvider.get());
   }
}

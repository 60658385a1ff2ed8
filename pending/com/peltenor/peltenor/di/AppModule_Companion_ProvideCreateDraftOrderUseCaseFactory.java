/*
 * Builds a CreateDraftOrderUseCase through AppModule.Companion from a coroutine dispatcher, a
 * designs remote data source and a checkout repository. get() pulls these three values from its
 * providers in that order and passes them on. The static method checks the module's result with
 * ProvidesChecks.requireProvided before returning it.
 */
package com.peltenor.peltenor.di;

import mdi.sdk.CheckoutRepository;
import mdi.sdk.CoroutinesDispatcher;
import mdi.sdk.CreateDraftOrderUseCase;
import mdi.sdk.DesignsRemoteDataSource;
import mdi.sdk.ProvidesChecks;
import mdi.sdk.ValueFactory;
import mdi.sdk.ValueProvider;

public final class AppModule_Companion_ProvideCreateDraftOrderUseCaseFactory implements ValueFactory {
   /**
    * The factory keeps only providers, no built use case. Each get() asks all three providers
    * again and calls the module method again.
    */
   private final ValueProvider coroutinesDispatcherProvider;
   private final ValueProvider designsRemoteDataSourceProvider;
   private final ValueProvider checkoutRepositoryProvider;

   public AppModule_Companion_ProvideCreateDraftOrderUseCaseFactory(ValueProvider coroutinesDispatcherProvider, ValueProvider designsRemoteDataSourceProvider, ValueProvider checkoutRepositoryProvider) {
      this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
      this.designsRemoteDataSourceProvider = designsRemoteDataSourceProvider;
      this.checkoutRepositoryProvider = checkoutRepositoryProvider;
   }

   /**
    * Creates a new factory on every call; no instance is shared.
    */
   public static AppModule_Companion_ProvideCreateDraftOrderUseCaseFactory create(ValueProvider coroutinesDispatcherProvider, ValueProvider designsRemoteDataSourceProvider, ValueProvider checkoutRepositoryProvider) {
      return new AppModule_Companion_ProvideCreateDraftOrderUseCaseFactory(coroutinesDispatcherProvider, designsRemoteDataSourceProvider, checkoutRepositoryProvider);
   }

   /**
    * A static path for callers that already hold all three dependencies, so they need no factory
    * instance.
    */
   public static CreateDraftOrderUseCase provideCreateDraftOrderUseCase(CoroutinesDispatcher coroutinesDispatcher, DesignsRemoteDataSource designsRemoteDataSource, CheckoutRepository checkoutRepository) {
      CreateDraftOrderUseCase useCase = AppModule.Companion.provideCreateDraftOrderUseCase(coroutinesDispatcher, designsRemoteDataSource, checkoutRepository);
      ProvidesChecks.requireProvided(useCase);
      return useCase;
   }

   @Override
   public CreateDraftOrderUseCase get() {
      // Each provider value is cast to its expected type, so a provider that yields another type
      // fails here with ClassCastException.
      return provideCreateDraftOrderUseCase((CoroutinesDispatcher) this.coroutinesDispatcherProvider.get(), (DesignsRemoteDataSource) this.designsRemoteDataSourceProvider.get(), (CheckoutRepository) this.checkoutRepositoryProvider.get());
   }
}

/*
 * Supplies a CreateDraftOrderUseCase binding to the injection graph from three providers that are
 * held unresolved until get() runs. get() resolves the dispatcher provider and the designs data
 * source, passes the checkout repository value to StringBuilderHelper.checkValue, and then calls
 * the static provideOldCreateDraftOrderUseCase. That method forwards its three arguments to
 * AppModule.Companion.provideOldCreateDraftOrderUseCase.
 */
package com.peltenor.peltenor.di;

import com.peltenor.flowdata.payment.design.DesignsRemoteDataSource;

import app.sdk.BaseViewState;
import app.sdk.CoroutinesDispatcherProvider;
import app.sdk.CreateDraftOrderUseCase;
import app.sdk.Factory;
import app.sdk.Preconditions;
import app.sdk.Provider;
import app.sdk.StringBuilderHelper;

public final class AppModule_Companion_ProvideOldCreateDraftOrderUseCaseFactory implements Factory<CreateDraftOrderUseCase> {
  /**
   * The factory caches nothing, so every get() asks this provider again.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<DesignsRemoteDataSource> designsRemoteDataSourceProvider;

  /**
   * It is typed as BaseViewState although it is named as a checkout repository. Its value reaches
   * StringBuilderHelper.checkValue in get() and goes nowhere else.
   */
  private final Provider<BaseViewState> checkoutRepositoryProvider;

  public AppModule_Companion_ProvideOldCreateDraftOrderUseCaseFactory(
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<DesignsRemoteDataSource> designsRemoteDataSourceProvider,
      Provider<BaseViewState> checkoutRepositoryProvider) {
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.designsRemoteDataSourceProvider = designsRemoteDataSourceProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CreateDraftOrderUseCase get() {
    // The providers are resolved in field order, dispatcher first, so the side effects of one
    // provider's get() happen before the next provider is asked.
    CoroutinesDispatcherProvider coroutinesDispatcher = coroutinesDispatcherProvider.get();
    DesignsRemoteDataSource designsRemoteDataSource = designsRemoteDataSourceProvider.get();
    // The checkout repository is obtained and checked but not passed on
    StringBuilderHelper.checkValue(checkoutRepositoryProvider.get());
    return provideOldCreateDraftOrderUseCase(coroutinesDispatcher, designsRemoteDataSource, null);
  }

  /**
   * Builds the same object as the constructor, from the same three providers.
   */
  public static AppModule_Companion_ProvideOldCreateDraftOrderUseCaseFactory create(
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<DesignsRemoteDataSource> designsRemoteDataSourceProvider,
      Provider<BaseViewState> checkoutRepositoryProvider) {
    return new AppModule_Companion_ProvideOldCreateDraftOrderUseCaseFactory(coroutinesDispatcherProvider, designsRemoteDataSourceProvider, checkoutRepositoryProvider);
  }

  public static CreateDraftOrderUseCase provideOldCreateDraftOrderUseCase(
      CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      DesignsRemoteDataSource designsRemoteDataSource, BaseViewState checkoutRepository) {
    AppModule.Companion.provideOldCreateDraftOrderUseCase(coroutinesDispatcherProvider, designsRemoteDataSource, checkoutRepository);
    Preconditions.checkNotNullFromProvides(null);
    throw null;
  }
}

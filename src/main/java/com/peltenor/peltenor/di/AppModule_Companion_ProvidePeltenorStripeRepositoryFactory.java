/*
 * Produces PeltenorStripeRepository instances by resolving a StripeServiceHolder provider and
 * passing the value to AppModule.Companion.providePeltenorStripeRepository. The factory has no
 * scope: each get() resolves the provider again and calls the module method again. Whether
 * instances are shared therefore depends on that provider and the module.
 */
package com.peltenor.peltenor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.sdk.PeltenorStripeRepository;
import javax.inject.Provider;
import app.sdk.StripeServiceHolder;

/**
 * Factory for PeltenorStripeRepository built on the StripeServiceHolder supplied by its provider.
 */
public final class AppModule_Companion_ProvidePeltenorStripeRepositoryFactory implements Factory<PeltenorStripeRepository> {
  /**
   * It is typed StripeServiceHolder, the same type that
   * AppModule_Companion_ProvideStripeRemoteDataSourceFactory produces.
   */
  private final Provider<StripeServiceHolder> peltenorStripeRemoteDataSourceProvider;

  public AppModule_Companion_ProvidePeltenorStripeRepositoryFactory(
      Provider<StripeServiceHolder> peltenorStripeRemoteDataSourceProvider) {
    this.peltenorStripeRemoteDataSourceProvider = peltenorStripeRemoteDataSourceProvider;
  }

  @Override
  public PeltenorStripeRepository get() {
    return providePeltenorStripeRepository(peltenorStripeRemoteDataSourceProvider.get());
  }

  public static AppModule_Companion_ProvidePeltenorStripeRepositoryFactory create(
      Provider<StripeServiceHolder> peltenorStripeRemoteDataSourceProvider) {
    return new AppModule_Companion_ProvidePeltenorStripeRepositoryFactory(peltenorStripeRemoteDataSourceProvider);
  }

  public static PeltenorStripeRepository providePeltenorStripeRepository(
      StripeServiceHolder peltenorStripeRemoteDataSource) {
    PeltenorStripeRepository repository = AppModule.Companion.providePeltenorStripeRepository(peltenorStripeRemoteDataSource);
    // Dagger throws a NullPointerException here if the module method returns null, so get() never
    // hands out null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}

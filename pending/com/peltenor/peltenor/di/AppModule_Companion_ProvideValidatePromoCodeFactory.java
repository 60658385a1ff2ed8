/*
 * Supplies a ValidatePromoCodeUseCase binding from a single provider whose value is typed
 * BaseViewState. get() resolves that provider, runs the value through
 * StringBuilderHelper.checkValue, and then calls the static provideValidatePromoCode, which
 * forwards to AppModule.Companion.provideValidatePromoCode.
 */
package com.peltenor.peltenor.di;

import app.sdk.BaseViewState;
import app.sdk.Factory;
import app.sdk.Preconditions;
import app.sdk.Provider;
import app.sdk.StringBuilderHelper;
import app.sdk.ValidatePromoCodeUseCase;

public final class AppModule_Companion_ProvideValidatePromoCodeFactory implements Factory<ValidatePromoCodeUseCase> {
  /**
   * The provider stays unresolved until get() runs, and it is asked once per call.
   */
  private final Provider<BaseViewState> checkoutRepositoryProvider;

  public AppModule_Companion_ProvideValidatePromoCodeFactory(
      Provider<BaseViewState> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public ValidatePromoCodeUseCase get() {
    // The checkout repository is obtained and checked but not passed on
    StringBuilderHelper.checkValue(checkoutRepositoryProvider.get());
    return provideValidatePromoCode(null);
  }

  public static AppModule_Companion_ProvideValidatePromoCodeFactory create(
      Provider<BaseViewState> checkoutRepositoryProvider) {
    return new AppModule_Companion_ProvideValidatePromoCodeFactory(checkoutRepositoryProvider);
  }

  public static ValidatePromoCodeUseCase provideValidatePromoCode(
      BaseViewState checkoutRepository) {
    AppModule.Companion.provideValidatePromoCode(checkoutRepository);
    Preconditions.checkNotNullFromProvides(null);
    throw null;
  }
}

/*
 * Supplies the fraud-header interceptor to Dagger. get() pulls a SessionKeyProvider from the
 * injected provider and hands it to NetworkModule.INSTANCE, which builds the interceptor. The
 * result is checked for null before it is returned.
 */
package com.peltenor.peltenor.di.network;

import app.sdk.SessionKeyProvider;
import dagger.internal.Factory;
import app.sdk.FraudHeaderNetworkInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideFraudHeaderNetworkInterceptorFactory implements Factory {
  private final Provider sessionKeyProvider;

  public NetworkModule_ProvideFraudHeaderNetworkInterceptorFactory(
      Provider sessionKeyProvider) {
    this.sessionKeyProvider = sessionKeyProvider;
  }

  @Override
  public FraudHeaderNetworkInterceptor get() {
    // The raw Provider is cast here, so a binding of another type fails at resolution time with
    // ClassCastException rather than at construction.
    return provideFraudHeaderNetworkInterceptor((SessionKeyProvider) sessionKeyProvider.get());
  }

  public static NetworkModule_ProvideFraudHeaderNetworkInterceptorFactory create(
      Provider sessionKeyProvider) {
    return new NetworkModule_ProvideFraudHeaderNetworkInterceptorFactory(sessionKeyProvider);
  }

  public static FraudHeaderNetworkInterceptor provideFraudHeaderNetworkInterceptor(
      SessionKeyProvider sessionKeyProvider) {
    FraudHeaderNetworkInterceptor interceptor = NetworkModule.INSTANCE.provideFraudHeaderNetworkInterceptor(sessionKeyProvider);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}

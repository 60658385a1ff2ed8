/*
 * Builds the OkHttpClient from the application Context and the fraud-header interceptor. Each is
 * resolved from its provider on every get() and then passed to
 * NetworkModule.INSTANCE.provideOkHttpClient. By type, the client depends on the interceptor,
 * which in turn needs a SessionKeyProvider, so resolving a client can pull that whole chain.
 */
package com.peltenor.peltenor.di.network;

import android.content.Context;

import dagger.internal.Factory;
import app.sdk.FraudHeaderNetworkInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  private final Provider applicationProvider;

  private final Provider fraudHeaderNetworkInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider applicationProvider,
      Provider fraudHeaderNetworkInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.fraudHeaderNetworkInterceptorProvider = fraudHeaderNetworkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments follow the module method's order, Context then interceptor. Both providers are
    // queried on every call, so only the bindings' scopes decide whether instances are shared.
    return provideOkHttpClient((Context) applicationProvider.get(),
        (FraudHeaderNetworkInterceptor) fraudHeaderNetworkInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider applicationProvider,
      Provider fraudHeaderNetworkInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(applicationProvider, fraudHeaderNetworkInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context application,
      FraudHeaderNetworkInterceptor fraudHeaderNetworkInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(application, fraudHeaderNetworkInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

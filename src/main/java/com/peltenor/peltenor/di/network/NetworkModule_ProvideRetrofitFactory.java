/*
 * Builds the main Retrofit instance from the application Context, an OkHttpClient and a Gson. All
 * three are resolved from providers on each get() and passed to
 * NetworkModule.INSTANCE.provideRetrofit. Unlike the simple Retrofit factory, this one takes an
 * OkHttpClient, so resolving it also resolves the interceptor and session-key chain behind that
 * client.
 */
package com.peltenor.peltenor.di.network;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory {
  private final Provider applicationProvider;

  private final Provider okHttpClientProvider;

  private final Provider gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider applicationProvider,
      Provider okHttpClientProvider, Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider is cast to the type the module method expects, so a misbound provider surfaces
    // here as ClassCastException.
    return provideRetrofit((Context) applicationProvider.get(), (OkHttpClient) okHttpClientProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider applicationProvider,
      Provider okHttpClientProvider, Provider gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(applicationProvider, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(Context application, OkHttpClient okHttpClient,
      Gson gson) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(application, okHttpClient, gson);
    // A null Retrofit from the module stops resolution here with NullPointerException.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}

/*
 * Builds a second Retrofit from only the application Context and Gson, delegating to
 * NetworkModule.INSTANCE.provideSimpleRetrofit and rejecting null.
 */
package com.peltenor.peltenor.di.network;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSimpleRetrofitFactory implements Factory {
  private final Provider applicationProvider;

  private final Provider gsonProvider;

  public NetworkModule_ProvideSimpleRetrofitFactory(Provider applicationProvider,
      Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideSimpleRetrofit((Context) applicationProvider.get(), (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideSimpleRetrofitFactory create(
      Provider applicationProvider, Provider gsonProvider) {
    return new NetworkModule_ProvideSimpleRetrofitFactory(applicationProvider, gsonProvider);
  }

  /**
   * No OkHttpClient is passed in, so this Retrofit does not depend on the interceptor or
   * session-key bindings at all.
   */
  public static Retrofit provideSimpleRetrofit(Context application, Gson gson) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideSimpleRetrofit(application, gson);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}

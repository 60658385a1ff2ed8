/*
 * Supplies Coil's GIF image loader. get() resolves the application Context from its provider and
 * leaves construction to NetworkModule.INSTANCE.provideGifImageLoader, rejecting a null result.
 */
package com.peltenor.peltenor.di.network;

import android.content.Context;

import dagger.internal.Factory;
import coil.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideGifImageLoaderFactory implements Factory {
  private final Provider applicationProvider;

  public NetworkModule_ProvideGifImageLoaderFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageLoader get() {
    return provideGifImageLoader((Context) applicationProvider.get());
  }

  public static NetworkModule_ProvideGifImageLoaderFactory create(
      Provider applicationProvider) {
    return new NetworkModule_ProvideGifImageLoaderFactory(applicationProvider);
  }

  public static ImageLoader provideGifImageLoader(Context application) {
    ImageLoader imageLoader = NetworkModule.INSTANCE.provideGifImageLoader(application);
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null loader.
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}

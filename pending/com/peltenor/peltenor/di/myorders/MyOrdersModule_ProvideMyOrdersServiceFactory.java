/*
 * Adapts MyOrdersModule.provideMyOrdersService to a provider. get() pulls a Retrofit from the
 * stored provider and passes it to the static method, which callers may also use directly.
 */
package com.peltenor.peltenor.di.myorders;

import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersService;

import app.sdk.ProvisionChecks;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

import retrofit2.Retrofit;

public final class MyOrdersModule_ProvideMyOrdersServiceFactory implements ScopedOwner {
  private final ValueProvider2 retrofitProvider;

  public MyOrdersModule_ProvideMyOrdersServiceFactory(ValueProvider2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyOrdersService get() {
    return provideMyOrdersService((Retrofit) retrofitProvider.get());
  }

  public static MyOrdersModule_ProvideMyOrdersServiceFactory create(
      ValueProvider2 retrofitProvider) {
    return new MyOrdersModule_ProvideMyOrdersServiceFactory(retrofitProvider);
  }

  public static MyOrdersService provideMyOrdersService(Retrofit retrofit) {
    MyOrdersService service = MyOrdersModule.INSTANCE.provideMyOrdersService(retrofit);
    // Both get() and direct static calls pass the service through
    // ProvisionChecks.checkNotNullFromProvides before returning it, so the two routes behave the
    // same.
    ProvisionChecks.checkNotNullFromProvides(service);
    return service;
  }
}

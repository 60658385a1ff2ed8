/*
 * Provider for MyOrdersRemoteDataSource. Each get() reads a MyOrdersService from the stored
 * provider, builds the source through MyOrdersModule.INSTANCE and returns it after
 * ProvisionChecks.checkNotNullFromProvides.
 */
package com.peltenor.peltenor.di.myorders;

import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRemoteDataSource;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersService;

import app.sdk.ProvisionChecks;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class MyOrdersModule_ProvidesMyOrdersRemoteDataSourceFactory implements ScopedOwner {
  private final ValueProvider2 myOrdersServiceProvider;

  public MyOrdersModule_ProvidesMyOrdersRemoteDataSourceFactory(
      ValueProvider2 myOrdersServiceProvider) {
    // The provider is kept rather than its value, so the service is resolved only when get() runs.
    this.myOrdersServiceProvider = myOrdersServiceProvider;
  }

  @Override
  public MyOrdersRemoteDataSource get() {
    // Nothing is cached: every call builds a new data source and asks the service provider again,
    // so any sharing depends on the provider passed in.
    return providesMyOrdersRemoteDataSource((MyOrdersService) myOrdersServiceProvider.get());
  }

  public static MyOrdersModule_ProvidesMyOrdersRemoteDataSourceFactory create(
      ValueProvider2 myOrdersServiceProvider) {
    return new MyOrdersModule_ProvidesMyOrdersRemoteDataSourceFactory(myOrdersServiceProvider);
  }

  public static MyOrdersRemoteDataSource providesMyOrdersRemoteDataSource(
      MyOrdersService myOrdersService) {
    MyOrdersRemoteDataSource source = MyOrdersModule.INSTANCE.providesMyOrdersRemoteDataSource(myOrdersService);
    ProvisionChecks.checkNotNullFromProvides(source);
    return source;
  }
}

/*
 * Provider for ViewOrderRemoteDataSource, built from the same MyOrdersService type that the
 * order-list source uses. get() resolves the service only when called and delegates to
 * MyOrdersModule.INSTANCE.
 */
package com.peltenor.peltenor.di.myorders;

import com.peltenor.flowdata.settings.myorder.detail.data.ViewOrderRemoteDataSource;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersService;

import app.sdk.ProvisionChecks;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class MyOrdersModule_ProvidesViewOrderRemoteDataSourceFactory implements ScopedOwner {
  private final ValueProvider2 myOrdersServiceProvider;

  public MyOrdersModule_ProvidesViewOrderRemoteDataSourceFactory(
      ValueProvider2 myOrdersServiceProvider) {
    this.myOrdersServiceProvider = myOrdersServiceProvider;
  }

  @Override
  public ViewOrderRemoteDataSource get() {
    // Every call builds a new data source. Whether two sources share one service depends only on
    // the provider given to create.
    return providesViewOrderRemoteDataSource((MyOrdersService) myOrdersServiceProvider.get());
  }

  public static MyOrdersModule_ProvidesViewOrderRemoteDataSourceFactory create(
      ValueProvider2 myOrdersServiceProvider) {
    return new MyOrdersModule_ProvidesViewOrderRemoteDataSourceFactory(myOrdersServiceProvider);
  }

  public static ViewOrderRemoteDataSource providesViewOrderRemoteDataSource(
      MyOrdersService myOrdersService) {
    ViewOrderRemoteDataSource source = MyOrdersModule.INSTANCE.providesViewOrderRemoteDataSource(myOrdersService);
    // The value is passed to ProvisionChecks.checkNotNullFromProvides and then returned as it is.
    ProvisionChecks.checkNotNullFromProvides(source);
    return source;
  }
}

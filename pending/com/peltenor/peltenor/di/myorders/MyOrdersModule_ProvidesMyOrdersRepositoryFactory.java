/*
 * Provider for MyOrdersRepository. On each get() it resolves a MyOrdersRemoteDataSource from its
 * stored provider and wraps it in a new repository through MyOrdersModule.INSTANCE.
 */
package com.peltenor.peltenor.di.myorders;

import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRemoteDataSource;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRepository;

import app.sdk.ProvisionChecks;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class MyOrdersModule_ProvidesMyOrdersRepositoryFactory implements ScopedOwner {
  private final ValueProvider2 myOrdersRemoteDataSourceProvider;

  public MyOrdersModule_ProvidesMyOrdersRepositoryFactory(
      ValueProvider2 myOrdersRemoteDataSourceProvider) {
    this.myOrdersRemoteDataSourceProvider = myOrdersRemoteDataSourceProvider;
  }

  @Override
  public MyOrdersRepository get() {
    // The cast assumes the provider yields a MyOrdersRemoteDataSource; any other type throws
    // ClassCastException here, before the module method runs.
    return providesMyOrdersRepository((MyOrdersRemoteDataSource) myOrdersRemoteDataSourceProvider.get());
  }

  public static MyOrdersModule_ProvidesMyOrdersRepositoryFactory create(
      ValueProvider2 myOrdersRemoteDataSourceProvider) {
    return new MyOrdersModule_ProvidesMyOrdersRepositoryFactory(myOrdersRemoteDataSourceProvider);
  }

  public static MyOrdersRepository providesMyOrdersRepository(
      MyOrdersRemoteDataSource myOrdersRemoteDataSource) {
    MyOrdersRepository repository = MyOrdersModule.INSTANCE.providesMyOrdersRepository(myOrdersRemoteDataSource);
    // The static path applies the same ProvisionChecks call as get(), so a caller that already
    // holds a data source can use providesMyOrdersRepository directly and get the same result.
    ProvisionChecks.checkNotNullFromProvides(repository);
    return repository;
  }
}

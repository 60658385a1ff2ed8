/*
 * Provider for ViewOrderRepository. get() resolves a ViewOrderRemoteDataSource from the stored
 * provider and wraps it through MyOrdersModule.INSTANCE, returning a new repository on each call.
 */
package com.peltenor.peltenor.di.myorders;

import com.peltenor.flowdata.settings.myorder.detail.data.ViewOrderRemoteDataSource;
import com.peltenor.flowdata.settings.myorder.detail.data.ViewOrderRepository;

import app.sdk.ProvisionChecks;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class MyOrdersModule_ProvidesViewOrderRepositoryFactory implements ScopedOwner {
  private final ValueProvider2 viewOrderRemoteDataSourceProvider;

  public MyOrdersModule_ProvidesViewOrderRepositoryFactory(
      ValueProvider2 viewOrderRemoteDataSourceProvider) {
    this.viewOrderRemoteDataSourceProvider = viewOrderRemoteDataSourceProvider;
  }

  @Override
  public ViewOrderRepository get() {
    // The data source is resolved only here, so building the factory through create never touches
    // the data-source chain.
    return providesViewOrderRepository((ViewOrderRemoteDataSource) viewOrderRemoteDataSourceProvider.get());
  }

  public static MyOrdersModule_ProvidesViewOrderRepositoryFactory create(
      ValueProvider2 viewOrderRemoteDataSourceProvider) {
    return new MyOrdersModule_ProvidesViewOrderRepositoryFactory(viewOrderRemoteDataSourceProvider);
  }

  public static ViewOrderRepository providesViewOrderRepository(
      ViewOrderRemoteDataSource viewOrderRemoteDataSource) {
    ViewOrderRepository repository = MyOrdersModule.INSTANCE.providesViewOrderRepository(viewOrderRemoteDataSource);
    // Both get() and direct static calls pass through ProvisionChecks.checkNotNullFromProvides
    // before the repository reaches the caller.
    ProvisionChecks.checkNotNullFromProvides(repository);
    return repository;
  }
}

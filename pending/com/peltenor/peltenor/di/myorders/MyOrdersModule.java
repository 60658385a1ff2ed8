/*
 * Provides the my-orders data chain as plain methods on a singleton. Retrofit creates a
 * MyOrdersService. That service feeds both MyOrdersRemoteDataSource and ViewOrderRemoteDataSource,
 * and each source is wrapped by its own repository. Each method builds a new object from its
 * argument, and the per-method factory classes reach these through INSTANCE.
 */
package com.peltenor.peltenor.di.myorders;

import com.peltenor.flowdata.settings.myorder.detail.data.ViewOrderRemoteDataSource;
import com.peltenor.flowdata.settings.myorder.detail.data.ViewOrderRepository;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRemoteDataSource;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRepository;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersService;

import retrofit2.Retrofit;

public final class MyOrdersModule {
    public static final int $stable = 0;
    public static final MyOrdersModule INSTANCE = new MyOrdersModule();

    private MyOrdersModule() {
    }

    public final MyOrdersService provideMyOrdersService(Retrofit retrofit) {
        // Retrofit builds the implementation from the service interface. The cast restores the
        // type that was lost by assigning the result to Object.
        Object create = retrofit.create(MyOrdersService.class);
        return (MyOrdersService) create;
    }

    public final MyOrdersRemoteDataSource providesMyOrdersRemoteDataSource(MyOrdersService myOrdersService) {
        return new MyOrdersRemoteDataSource(myOrdersService);
    }

    public final MyOrdersRepository providesMyOrdersRepository(MyOrdersRemoteDataSource myOrdersRemoteDataSource) {
        return new MyOrdersRepository(myOrdersRemoteDataSource);
    }

    public final ViewOrderRemoteDataSource providesViewOrderRemoteDataSource(MyOrdersService myOrdersService) {
        return new ViewOrderRemoteDataSource(myOrdersService);
    }

    public final ViewOrderRepository providesViewOrderRepository(ViewOrderRemoteDataSource viewOrderRemoteDataSource) {
        return new ViewOrderRepository(viewOrderRemoteDataSource);
    }
}

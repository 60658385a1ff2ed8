/*
 * Supplies an OrderDataSource by asking CallUtils.createInstance for that class on each get(); a
 * single factory instance is held lazily in InstanceHolder.
 */
package com.peltenor.flowdata.di;

import app.sdk.OrderDataSource;
import app.sdk.ScopedOwner;
import app.sdk.CallUtils;

public final class FlowDataModule_Companion_ProvidesOrderDataSourceFactory implements ScopedOwner {

    public static final class InstanceHolder {
        private static final FlowDataModule_Companion_ProvidesOrderDataSourceFactory INSTANCE = new FlowDataModule_Companion_ProvidesOrderDataSourceFactory();
    }

    @Override
    public final Object get() {
        FlowDataModule.Companion.getClass();
        return (OrderDataSource) CallUtils.createInstance(OrderDataSource.class);
    }
}

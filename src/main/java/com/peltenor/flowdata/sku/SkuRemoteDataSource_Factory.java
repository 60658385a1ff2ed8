/*
 * Builds a new SkuRemoteDataSource on every get(), pulling the SkuService from the injected
 * provider at call time rather than at construction.
 */
package com.peltenor.flowdata.sku;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class SkuRemoteDataSource_Factory implements ScopedOwner {
    private ValueProvider2 inventoryServiceProvider;

    public SkuRemoteDataSource_Factory(ValueProvider2 inventoryServiceProvider) {
        this.inventoryServiceProvider = inventoryServiceProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns anything other than a SkuService fails here with
        // ClassCastException.
        SkuService inventoryService = (SkuService) inventoryServiceProvider.get();
        return new SkuRemoteDataSource(inventoryService);
    }
}

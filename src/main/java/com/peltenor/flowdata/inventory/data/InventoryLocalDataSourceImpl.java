package com.peltenor.flowdata.inventory.data;

/** The inventory's local store, kept in memory for the app's run. */
public final class InventoryLocalDataSourceImpl {
}

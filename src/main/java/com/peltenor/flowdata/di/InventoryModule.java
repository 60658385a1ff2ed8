/*
 * Abstract class with no members; it cannot be instantiated and declares nothing.
 */
package com.peltenor.flowdata.di;

public abstract class InventoryModule {
}

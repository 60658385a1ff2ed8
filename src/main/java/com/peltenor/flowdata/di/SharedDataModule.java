/*
 * Final class with no members; the shared-data factories each hold an instance of it.
 */
package com.peltenor.flowdata.di;

public final class SharedDataModule {
}

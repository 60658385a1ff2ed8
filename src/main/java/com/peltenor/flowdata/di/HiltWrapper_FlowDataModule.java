/*
 * Empty final class with no members; nothing to call or configure.
 */
package com.peltenor.flowdata.di;

public final class HiltWrapper_FlowDataModule {
}

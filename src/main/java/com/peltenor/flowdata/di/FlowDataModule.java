package com.peltenor.flowdata.di;

/**
 * Abstract holder for a companion object; the factories touch Companion before building their
 * values.
 */
public abstract class FlowDataModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}

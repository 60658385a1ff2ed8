/*
 * Supplies Kotlin's IO coroutine dispatcher. get() delegates to the static provideIoDispatcher, so
 * both paths return the same value, and a single factory instance sits in InstanceHolder, created
 * when that holder is first used.
 */
package com.peltenor.flowdata.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.sdk.ScopedOwner;
import kotlin.jvm.internal.Intrinsics;

public final class FlowDataModule_Companion_ProvidesIoDispatcherFactory implements ScopedOwner {

    public static final class InstanceHolder {
        private static final FlowDataModule_Companion_ProvidesIoDispatcherFactory INSTANCE = new FlowDataModule_Companion_ProvidesIoDispatcherFactory();
    }

    @Override
    public final Object get() {
        return provideIoDispatcher();
    }

    public static CoroutineDispatcher provideIoDispatcher() {
        FlowDataModule.Companion.getClass();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher main = Dispatchers.getMain();
        CoroutineDispatcher computation = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        // Each check throws, naming the value, if that dispatcher reference is null; io is the one
        // returned.
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(computation, "computation");
        Intrinsics.checkNotNullParameter(io, "io");
        return io;
    }
}

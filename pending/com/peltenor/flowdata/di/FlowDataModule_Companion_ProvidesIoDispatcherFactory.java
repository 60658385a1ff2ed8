package com.peltenor.flowdata.di;

import app.sdk.DefaultDispatcher;
import app.sdk.DispatcherHolder;
import app.sdk.IoDispatcher;
import app.sdk.ScopedOwner;
import app.sdk.MainDispatcherHolder;
import app.sdk.MainDispatcher;
import app.sdk.Intrinsics;

public final class FlowDataModule_Companion_ProvidesIoDispatcherFactory implements ScopedOwner {

    public static final class InstanceHolder {
        private static final FlowDataModule_Companion_ProvidesIoDispatcherFactory INSTANCE = new FlowDataModule_Companion_ProvidesIoDispatcherFactory();
    }

    @Override
    public final Object get() {
        return provideIoDispatcher();
    }

    /**
     * Reads the default and main dispatchers only to null-check them, then returns the IO
     * dispatcher alone.
     */
    public static IoDispatcher provideIoDispatcher() {
        FlowDataModule.Companion.getClass();
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        MainDispatcher main = MainDispatcherHolder.dispatcher;
        // The computation dispatcher is the same default dispatcher that was read two lines above.
        DefaultDispatcher computation = DispatcherHolder.defaultDispatcher;
        IoDispatcher io = IoDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(computation, "computation");
        Intrinsics.checkNotNullParameter(io, "io");
        return io;
    }
}

/*
 * Looks up a noa instance in the global container held in uo6.e, and throws IllegalStateException
 * if that container is still null because the Koin application has not been started.
 */
package com.peltenor.flowdata.di;

import mdi.sdk.db1;
import mdi.sdk.noa;
import mdi.sdk.pg0;
import mdi.sdk.r78;
import mdi.sdk.uo6;
import mdi.sdk.us8;

public final class DataModule {

    public static final int $stable = 0;

    public final noa provideUserRepository() {
        db1 type = r78.a(noa.class);
        pg0 koin = uo6.e;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return (noa) ((us8) koin.b).b.a(null, type, null);
    }
}

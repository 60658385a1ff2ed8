/*
 * Builds a new BraintreeClient on each get() call from the application context and token string
 * that two providers supply, rejecting either one if null before construction.
 */
package com.peltenor.flowdata.di;

import android.content.Context;

import app.sdk.BraintreeClient;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import app.sdk.Intrinsics;

public final class FlowDataModule_Companion_ProvideBraintreeClientFactory implements ScopedOwner {
    private ValueProvider2 applicationContextProvider;
    private ValueProvider2 braintreeTokenProvider;

    @Override
    public final Object get() {
        Context context = (Context) this.applicationContextProvider.get();
        String str = (String) this.braintreeTokenProvider.get();
        FlowDataModule.Companion.getClass();
        // Each check throws, naming the parameter, if its provider returned null.
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        Intrinsics.checkNotNullParameter(str, "braintreeToken");
        return new BraintreeClient(context, str);
    }
}

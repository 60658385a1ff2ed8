/*
 * Supplies the tokenization key as a constant string literal, the same on every get(); a shared
 * factory instance sits in InstanceHolder, created when that holder is first used.
 */
package com.peltenor.flowdata.di;

import app.sdk.ScopedOwner;

public final class FlowDataModule_Companion_ProvideBraintreeTokenizationKeyFactory implements ScopedOwner {

    public static final class InstanceHolder {
        private static final FlowDataModule_Companion_ProvideBraintreeTokenizationKeyFactory INSTANCE = new FlowDataModule_Companion_ProvideBraintreeTokenizationKeyFactory();
    }

    @Override
    public final Object get() {
        FlowDataModule.Companion.getClass();
        return "YOUR_BRAINTREE_TOKENIZATION_KEY";
    }
}

/*
 * Supplies a GiftRepository by calling CallUtils.createInstance for that class on each get(),
 * after touching the module passed to the constructor.
 */
package com.peltenor.flowdata.di;

import app.sdk.ScopedOwner;
import com.peltenor.flowdata.gift.data.GiftRepository;
import app.sdk.CallUtils;

public final class SharedDataModule_ProvideGiftRepositoryFactory implements ScopedOwner {
    private SharedDataModule module;

    public SharedDataModule_ProvideGiftRepositoryFactory(SharedDataModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        SharedDataModule sharedDataModule = this.module;
        // getClass dereferences the module, so a null module throws NullPointerException here.
        sharedDataModule.getClass();
        return (GiftRepository) CallUtils.createInstance(GiftRepository.class);
    }
}

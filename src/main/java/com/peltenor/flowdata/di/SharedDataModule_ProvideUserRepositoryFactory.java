/*
 * On each get(), obtains a UserRepository from CallUtils.createInstance for that class, first
 * dereferencing the module the constructor stored.
 */
package com.peltenor.flowdata.di;

import app.sdk.UserRepository;
import app.sdk.ScopedOwner;
import app.sdk.CallUtils;

public final class SharedDataModule_ProvideUserRepositoryFactory implements ScopedOwner {
    private SharedDataModule module;

    public SharedDataModule_ProvideUserRepositoryFactory(SharedDataModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        SharedDataModule sharedDataModule = this.module;
        // A null module fails here with NullPointerException before any repository is requested.
        sharedDataModule.getClass();
        return (UserRepository) CallUtils.createInstance(UserRepository.class);
    }
}

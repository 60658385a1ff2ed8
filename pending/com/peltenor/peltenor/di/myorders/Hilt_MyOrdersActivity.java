/*
 * Base activity that wires dependency injection into MyOrdersActivity. A context-available
 * listener calls inject(), which gets the component from a lazily created
 * HiltActivityComponentManager and casts it to MyOrdersActivity_GeneratedInjector. After
 * super.onCreate, a SavedStateHolder is taken from the same manager, and onDestroy clears its
 * extras. The default view-model factory is the superclass factory wrapped by
 * FlagsDecoder.wrapFactory.
 */
package com.peltenor.peltenor.di.myorders;

import android.content.Context;
import android.os.Bundle;

import app.sdk.ActivityInjector;
import app.sdk.AppCompatSavedStateProvider;
import app.sdk.ComponentHostActivity;
import app.sdk.ContextAvailableListener;
import app.sdk.FlagsDecoder;
import app.sdk.GeneratedComponentHolder2;
import app.sdk.HiltActivityComponentManager;
import app.sdk.SavedStateHolder;
import app.sdk.ViewModelFactory;

public abstract class Hilt_MyOrdersActivity extends ComponentHostActivity implements GeneratedComponentHolder2 {
    private volatile HiltActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHolder savedStateHandleHolder;

    public Hilt_MyOrdersActivity() {
        _initHiltInternal();
    }

    public Hilt_MyOrdersActivity(int installLayoutResId) {
        super(installLayoutResId);
        // Unlike the no-argument constructor, this one first registers an appcompat saved-state
        // provider and an ActivityInjector listener, then adds the inject() listener.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatSavedStateProvider(this));
        addOnContextAvailableListener(new ActivityInjector(this, 0));
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MyOrdersActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application itself holds a generated component.
        // Otherwise the field stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentHolder2) {
            SavedStateHolder holder = lazyComponentManager().savedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder receives this activity's default view-model creation extras; a
            // valid holder is left as it is.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
                return;
            }
            return;
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentHolder2 componentManager() {
        return lazyComponentManager();
    }

    public HiltActivityComponentManager createComponentManager() {
        return new HiltActivityComponentManager(this);
    }

    public final HiltActivityComponentManager lazyComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock once a manager
        // exists, and the recheck inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag is set before the injector call, so a repeated context callback does nothing
        // and a failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((MyOrdersActivity_GeneratedInjector) generatedComponent()).injectMyOrdersActivity((MyOrdersActivity) this);
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return FlagsDecoder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}

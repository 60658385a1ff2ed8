/*
 * Base activity that connects PersonalisationOptionActivity to field injection. Both constructors
 * add a listener that runs inject once a context is available. Inject casts the generated
 * component to PersonalisationOptionActivity_GeneratedInjector and injects this instance. The
 * component comes from an ActivityComponentHolder that is created lazily under a lock and reused
 * on later calls. getDefaultViewModelProviderFactory returns a factory built around the superclass
 * factory.
 */
package com.peltenor.peltenor.di.buyingflow;

import android.content.Context;

import mdi.sdk.ContextAvailableListener;
import mdi.sdk.ViewModelFactories;
import mdi.sdk.ComponentProvider;
import mdi.sdk.BaseCompatActivity;
import mdi.sdk.ViewModelFactory;
import mdi.sdk.ActivityComponentHolder;

public abstract class Hilt_PersonalisationOptionActivity extends BaseCompatActivity implements ComponentProvider {
    /**
     * Null until first requested. It is volatile so that a holder set under the lock is seen by
     * the unlocked check.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_PersonalisationOptionActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_PersonalisationOptionActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback, so injected fields are not yet set while the
        // constructor runs.
        this.addOnContextAvailableListener(new ContextAvailableListener() {
            @Override  // mdi.sdk.ContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_PersonalisationOptionActivity.this.inject();
            }
        });
    }

    public ComponentProvider componentManager() {
        return this.componentManagerInstance();
    }

    public final ActivityComponentHolder componentManagerInstance() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    @Override  // mdi.sdk.ComponentProvider
    public final Object generatedComponent() {
        return this.componentManagerInstance().generatedComponent();
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Once injected is true, further calls do nothing, so a second context callback cannot
        // inject twice.
        if(!this.injected) {
            this.injected = true;
            ((PersonalisationOptionActivity_GeneratedInjector)this.generatedComponent()).injectPersonalisationOptionActivity(((PersonalisationOptionActivity)this));
        }
    }
}

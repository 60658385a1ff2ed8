/*
 * Base activity that connects PaymentActivity to field injection. Each constructor registers a
 * context-available listener, and that listener calls inject. Inject casts the component to
 * PaymentActivity_GeneratedInjector and injects this activity. The component holder is created on
 * first use under a lock and reused after that. The default ViewModel factory is replaced by one
 * that wraps the superclass factory.
 */
package com.peltenor.peltenor.di.buyingflow;

import android.content.Context;

import mdi.sdk.ContextAvailableListener;
import mdi.sdk.ViewModelFactories;
import mdi.sdk.ComponentProvider;
import mdi.sdk.BaseCompatActivity;
import mdi.sdk.ViewModelFactory;
import mdi.sdk.ActivityComponentHolder;

public abstract class Hilt_PaymentActivity extends BaseCompatActivity implements ComponentProvider {
    /**
     * Written only under componentManagerLock. It is volatile so that the unlocked first null
     * check sees a holder that another thread has published.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_PaymentActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_PaymentActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new ContextAvailableListener() {
            @Override  // mdi.sdk.ContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_PaymentActivity.this.inject();
            }
        });
    }

    public ComponentProvider componentManager() {
        return this.componentManagerInstance();
    }

    public final ActivityComponentHolder componentManagerInstance() {
        // The second null check inside the lock stops two racing threads from each creating a
        // holder.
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
        // The injected flag turns repeat calls into no-ops, so field injection runs at most once
        // per instance.
        if(!this.injected) {
            this.injected = true;
            ((PaymentActivity_GeneratedInjector)this.generatedComponent()).injectPaymentActivity(((PaymentActivity)this));
        }
    }
}

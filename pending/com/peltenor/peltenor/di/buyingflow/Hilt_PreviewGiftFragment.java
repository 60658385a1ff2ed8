/*
 * Base bottom-sheet dialog fragment that injects PreviewGiftFragment when it is attached, not in
 * its constructors. On attach it lazily wraps the host context in a ComponentContextWrapper tied
 * to this fragment. It then injects once, through a component holder created on first use under a
 * lock. getContext and onGetLayoutInflater hand out wrapped contexts, so code that asks the
 * fragment for a context, or inflates its views, sees a wrapper. The default ViewModel factory
 * wraps the superclass factory.
 */
package com.peltenor.peltenor.di.buyingflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mdi.sdk.UiHelpers;
import mdi.sdk.ViewModelFactories;
import mdi.sdk.StateChecks;
import mdi.sdk.ComponentProvider;
import mdi.sdk.FragmentComponentHolder;
import mdi.sdk.ViewModelFactory;
import mdi.sdk.ComponentContextWrapper;

public abstract class Hilt_PreviewGiftFragment extends BottomSheetDialogFragment implements ComponentProvider {
    private ContextWrapper componentContext;
    /**
     * Created lazily under componentManagerLock and then reused; volatile backs the unlocked null
     * check.
     */
    private volatile FragmentComponentHolder componentManager;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_PreviewGiftFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_PreviewGiftFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public ComponentProvider componentManager() {
        return this.componentManagerInstance();
    }

    public final FragmentComponentHolder componentManagerInstance() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }

    @Override  // mdi.sdk.ComponentProvider
    public final Object generatedComponent() {
        return this.componentManagerInstance().generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // While the fragment has no context, null is returned unless disableGetContextFix was set.
        // Otherwise the wrapper is created if needed and returned instead of the raw context.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        // The wrapper is built only once. disableGetContextFix is read from the context present at
        // that first call and is not refreshed later.
        if(this.componentContext == null) {
            ComponentContextWrapper wrapper = new ComponentContextWrapper(super.getContext(), this);
            this.componentContext = wrapper;
            this.disableGetContextFix = UiHelpers.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if(!this.injected) {
            this.injected = true;
            ((PreviewGiftFragment_GeneratedInjector)this.generatedComponent()).injectPreviewGiftFragment(((PreviewGiftFragment)this));
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching passes this check only with the same activity the existing wrapper was
        // built over; a different activity fails the state check.
        StateChecks.checkState(this.componentContext == null || FragmentComponentHolder.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // inject ignores every call after the first, so reaching it from both onAttach overloads
        // still injects only once.
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a clone of the inflater whose context wraps the original
        // inflater and this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}

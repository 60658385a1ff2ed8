/*
 * Hilt base for a browser fragment. It lazily creates one FragmentComponentManager, wraps the
 * fragment's context and layout inflater with the component's context wrapper, and runs the
 * injection step once on first attach. getContext, both onAttach overloads and ensureContext share
 * contextWrapper and contextAttached, so the wrapper is built once and reused.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.peltenor.peltenor.ui.browser.BrowserFragment;
import com.peltenor.peltenor.ui.browser.BrowserForPurchaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectedFragment extends BrowserFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContext and never replaced; the Activity onAttach compares a later
     * activity against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag, which lets getContext return the wrapper even while
     * the superclass context is null.
     */
    public boolean contextAttached;
    /**
     * Volatile so the double-checked lock in componentManager and generatedComponent publishes a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Returns (and lazily creates) the Hilt generated component for this fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so concurrent callers create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked creation as componentManager(), then the manager supplies the
        // component.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless contextAttached is true; otherwise the wrapped
        // context.
        if (super.getContext() == null && !contextAttached) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the fragment is attached again to an activity other than the one its
        // existing wrapper belongs to.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContext();
        // Inject only once per instance
        if (!injected) {
            injected = true;
            // Fetching the component creates the manager if needed; both casts throw
            // ClassCastException unless this is a BrowserForPurchaseFragment with a matching
            // component.
            BrowserForPurchaseFragmentGeneratedInjector component = (BrowserForPurchaseFragmentGeneratedInjector) generatedComponent();
            BrowserForPurchaseFragment fragment = (BrowserForPurchaseFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload runs the same once-only injection but skips the activity check.
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            BrowserForPurchaseFragmentGeneratedInjector component = (BrowserForPurchaseFragmentGeneratedInjector) generatedComponent();
            BrowserForPurchaseFragment fragment = (BrowserForPurchaseFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component's wrapper lets views inflated by this fragment
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        // Only the first call builds anything; later calls keep the first wrapper and flag even if
        // the superclass context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltenor.peltenor.ui.browser.BrowserForPurchaseFragment;

/**
 * Hilt base fragment that wraps its context and injects once.
 */
public abstract class BaseInjectedFragment extends BrowserFragment implements GeneratedComponentHolder2 {
    public LayoutContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Returns (and lazily creates) the Hilt generated component for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so other threads see a fully built
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context flag was already set.
        if (super.getContext() == null && !contextAttached) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FlagsDecoder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper ties to the first activity, so reattaching to a different one is rejected.
        BackgroundExecutors.checkState(contextWrapper == null ||
                ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContext();
        // Inject only once per instance
        if (!injected) {
            injected = true;
            Tagged component = (Tagged) generatedComponent();
            BrowserForPurchaseFragment fragment = (BrowserForPurchaseFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            Tagged component = (Tagged) generatedComponent();
            BrowserForPurchaseFragment fragment = (BrowserForPurchaseFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment.
        return inflater.cloneInContext(new LayoutContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutContextWrapper(context, this);
            // Evaluated only when the wrapper is first built.
            contextAttached = Checks.isContextFixDisabled(super.getContext());
        }
    }
}

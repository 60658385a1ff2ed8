package app.sdk;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one injected fragment, built on its activity's component: it gives the
 * fragment the view-model factory of its activity's graph.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, BrowserForPurchaseFragmentGeneratedInjector {
    public final ActivityComponentImpl activityCImpl;
    public final Fragment fragment;

    /**
     * One component per injected fragment, tied to its activity's component.
     */
    public FragmentComponentImpl(ActivityComponentImpl activityCImpl, Fragment fragment) {
        this.activityCImpl = activityCImpl;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity's component, so the fragment's view models are built from the
        // same graph as the activity's.
        return activityCImpl.getHiltInternalFactoryFactory();
    }
}

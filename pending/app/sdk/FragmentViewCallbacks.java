/*
 * Fragment lifecycle listener that waits for the view of one particular fragment to be created. It
 * then hands the listener to fragmentManager.j0 and attaches the new view to the FrameLayout
 * through FragmentPageAdapter.addViewToContainer.
 */
package app.sdk;

import android.view.View;
import android.widget.FrameLayout;

public final class FragmentViewCallbacks extends FragmentLifecycleListener {
    public final FrameLayout val$fragmentContainer;
    public final androidx.fragment.app.o val$self;
    public final FragmentPageAdapter this$0;

    public FragmentViewCallbacks(FragmentPageAdapter managerFragment, androidx.fragment.app.o Fragment, FrameLayout frameLayout) {
        this.this$0 = managerFragment;
        this.val$self = Fragment;
        this.val$fragmentContainer = frameLayout;
    }

    @Override
    public final void onFragmentViewCreated(androidx.fragment.app.z fragmentManager, androidx.fragment.app.o Fragment, View view) {
        // Callbacks for other fragments are ignored; only the fragment given at construction
        // triggers the attach.
        if (Fragment == this.val$self) {
            fragmentManager.j0(this);
            this.this$0.getClass();
            FragmentPageAdapter.addViewToContainer(view, this.val$fragmentContainer);
        }
    }
}

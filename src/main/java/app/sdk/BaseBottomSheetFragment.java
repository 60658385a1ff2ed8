package app.sdk;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of the app's bottom sheets whose view models come from the graph: the sheet's view models
 * are built by the hosting activity's Hilt view-model factory (ViewModelCBuilder), others by the
 * default factory.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public BaseBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireActivity() throws IllegalStateException while the sheet is not attached, so ask
        // for view models only after attach.
        return DefaultViewModelFactories.getActivityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }
}

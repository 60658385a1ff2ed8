/*
 * Shows a swap confirmation screen built around a slide-to-confirm control. The view model comes
 * from a Bus that resolves SwapViewModel using three owner producers. onCreateView inflates the
 * layout and binds the slider and the top shadow. It styles the slider dark gray without a
 * completion animation, attaches listeners for a finished slide and a failed slide, and subscribes
 * one observer to both the confirm and swap state streams. The binding must be set by onCreateView
 * before getBinding is used.
 */
package app.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ncorti.slidetoact.SlideToActView;
import com.peltenor.peltenor.R;

public final class SwapConfirmFragment extends Fragment {

    /**
     * Built with owner producers tagged 0, 2 and 1; getViewModel casts the Bus value to
     * SwapViewModel.
     */
    public final Bus viewModel = new Bus(Reflection.getOrCreateKotlinClass(SwapViewModel.class), new SwapConfirmOwnerProducer(this, 0), new SwapConfirmOwnerProducer(this, 2), new SwapConfirmOwnerProducer(this, 1));
    public SelectedSkuBinding binding;


    /**
     * Throws if called before onCreateView has bound the views. The trailing throw null is never
     * reached, because the helper above it always throws.
     */
    public final SelectedSkuBinding getBinding() {
        SelectedSkuBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    public final SwapViewModel getViewModel() {
        return (SwapViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_swap_confirm, viewGroup, false);
        // Holds the ID being looked up, so the exception at the end names the first required view
        // that was missing.
        int i = R.id.confirm_slider;
        SlideToActView slideToActView = (SlideToActView) ViewBinder.findChildViewById(R.id.confirm_slider, inflate);
        if (slideToActView != null) {
            i = R.id.shadow_top;
            View shadowTop = ViewBinder.findChildViewById(R.id.shadow_top, inflate);
            if (shadowTop != null) {
                SelectedSkuBinding selectedSkuBinding = new SelectedSkuBinding((RelativeLayout) inflate, slideToActView, shadowTop, 3);
                this.binding = selectedSkuBinding;
                ((SlideToActView) selectedSkuBinding.firstView).setAnimateCompletion(false);
                SelectedSkuBinding selectedSkuBinding2 = getBinding();
                int color = getResources().getColor(R.color.colorDarkGray);
                ((SlideToActView) selectedSkuBinding2.firstView).setOuterColor(color);
                SelectedSkuBinding binding = getBinding();
                int color2 = getResources().getColor(R.color.colorDarkGray);
                ((SlideToActView) binding.firstView).setIconColor(color2);
                SelectedSkuBinding binding2 = getBinding();
                ConfirmSlideListener confirmSlideListener = new ConfirmSlideListener(this);
                ((SlideToActView) binding2.firstView).setOnSlideCompleteListener(confirmSlideListener);
                SelectedSkuBinding binding3 = getBinding();
                SlideFailedListener slideFailedListener = new SlideFailedListener(this);
                ((SlideToActView) binding3.firstView).setOnSlideUserFailedListener(slideFailedListener);
                // One observer instance serves both streams, and it is tied to the view lifecycle
                // so it stops receiving updates when the view is destroyed.
                ConfirmStateObserver confirmObserver = new ConfirmStateObserver(this, 2);
                getViewModel().confirmState.observe(getViewLifecycleOwner(), confirmObserver);
                getViewModel().swapState.observe(getViewLifecycleOwner(), confirmObserver);
                RelativeLayout relativeLayout = (RelativeLayout) getBinding().root;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                return relativeLayout;
            }
        }
        // Reached when either the slider or the top shadow is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

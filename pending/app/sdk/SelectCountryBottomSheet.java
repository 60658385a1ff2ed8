/*
 * Bottom sheet that lists regions and lets the user pick one. onCreateView inflates the layout and
 * checks that three child views exist. It then fills the recycler view with the view model's
 * regions, passing the region code taken from the application object. When a row is chosen the
 * adapter calls selectCountry, which stores the choice in the view model and closes the sheet.
 * binding is set only in onCreateView, so getBinding works only after that has run.
 */
package app.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.peltenor.appconfig.remote.RegionUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;

public final class SelectCountryBottomSheet extends BottomSheetDialogFragment implements CountrySelectionListener {
    public SelectCountryBottomSheetBinding binding;
    /**
     * Created lazily on first getValue; the three producers differ only by their int argument and
     * are passed in store, factory, extras order.
     */
    public final ViewModelLazy viewModel;

    public SelectCountryBottomSheet() {
        KClass configViewModelClass = Reflection.getOrCreateKotlinClass(ConfigViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        viewModel = new ViewModelLazy(configViewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override // app.sdk.CountrySelectionListener
    public final void selectCountry(RegionUiModel country) {
        Intrinsics.checkNotNullParameter(country, "country");
        ((ConfigViewModel) viewModel.getValue()).selectedRegion.setValue(country);
        dismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_select_country_bottom_sheet, container, false);
        // Holds the id of the view being checked, so the exception names the first one missing: if
        // recyclerview exists but second_text does not, it ends as R.id.second_text.
        int i = R.id.recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.recyclerview, view);
        if (recyclerView != null) {
            i = R.id.second_text;
            // second_text and text are only checked for presence and are not kept in the binding.
            if (((TextView) ViewBinder.findChildViewById(R.id.second_text, view)) != null) {
                i = R.id.text;
                if (((TextView) ViewBinder.findChildViewById(R.id.text, view)) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new SelectCountryBottomSheetBinding(4, recyclerView, root);
                    ConfigViewModel model = (ConfigViewModel) this.viewModel.getValue();
                    Context context = getContext();
                    // reading the static field forces class initialization
                    int initTrigger = PeltenorApplication.initTrigger;
                    String regionCode = ((PeltenorApplication) context.getApplicationContext()).getRegionCode();
                    RegionUiModel[] regions = model.regions;
                    // The adapter receives the full region array together with the current region
                    // code.
                    ListAdapter2 adapter = new ListAdapter2(regions, regionCode);
                    RecyclerView recyclerview = (RecyclerView) getBinding().recyclerView;
                    recyclerview.setHasFixedSize(true);
                    // Registering this sheet as listener routes row taps to selectCountry.
                    adapter.listener = this;
                    SelectCountryBottomSheetBinding binding = getBinding();
                    requireContext();
                    // Orientation 1 is vertical, and the list is not reversed.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
                    ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                    ((RecyclerView) getBinding().recyclerView).setAdapter(adapter);
                    DividerDecoration dividerItemDecoration = new DividerDecoration(getContext());
                    Resources resources = getResources();
                    ThreadLocal threadLocal = ResourceCache.typedValues;
                    Drawable drawable = ResourceDrawables.getDrawable(resources, R.drawable.recyclerview_divider, null);
                    // The divider is replaced only when the resource resolves; otherwise the
                    // decoration keeps the drawable it already has.
                    if (drawable != null) {
                        dividerItemDecoration.divider = drawable;
                    }
                    ((RecyclerView) getBinding().recyclerView).addItemDecoration(dividerItemDecoration);
                    ConstraintLayout root2 = (ConstraintLayout) getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    return root2;
                }
            }
        }
        // Reached when any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final SelectCountryBottomSheetBinding getBinding() {
        SelectCountryBottomSheetBinding selectcountryselectCountryLayoutBinding = this.binding;
        if (selectcountryselectCountryLayoutBinding != null) {
            return selectcountryselectCountryLayoutBinding;
        }
        // Throws when onCreateView has not yet set the binding; the following throw is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

/*
 * Shows a list of regions and lets the user pick one. doOnCreate inflates the layout by hand and
 * fails if any required view is missing. It then builds the binding, reads the mode from the
 * intent, fills the RecyclerView with the view model's regions (current code marked), observes the
 * view model's regionChanges and regionErrors, and wires the set-region button and the terms
 * checkbox. ListAdapter2 calls onCountrySelected on each tap. That method stores the code in the
 * view model, refreshes the highlight, and shows the New Zealand disclaimer gated by the checkbox
 * when needed. showProgress swaps the button for a spinner. binding, adapter and mode are assigned
 * in doOnCreate, and their accessors throw if used earlier.
 */
package au.com.peltenor.settings;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.appconfig.remote.RegionUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import app.sdk.ViewBindingHolder;
import app.sdk.CountrySelectionListener;
import app.sdk.ListAdapter2;
import app.sdk.ChangeRegionClickListener;
import app.sdk.ViewBinder;
import app.sdk.InjectedActivityBase;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.sdk.ItemBinding;
import app.sdk.EmptyResult;
import app.sdk.TermsCheckedListener;
import app.sdk.RegionObserver;
import app.sdk.ViewModelProducer;

/**
 * Implements CountrySelectionListener so that the adapter, given this activity as its listener,
 * reports taps on a region row.
 */
public final class ChangeRegionActivity extends InjectedActivityBase implements CountrySelectionListener {

    public static final int DEFAULT_MODE = 0;
    /**
     * Null until doOnCreate reads it from the intent, so the mode checks in this class throw if
     * they run first.
     */
    public EmptyResult mode;

    /**
     * Following the androidx ViewModelLazy constructor, the three producers supply the
     * ViewModelStore, the factory and the creation extras, in that order. The view model is
     * created on the first getValue call and reused afterwards.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangeRegionViewModel.class), new ViewModelProducer(this, 1),
            new ViewModelProducer(this, 0), new ViewModelProducer(this, 2));
    public ViewBindingHolder binding;
    public ListAdapter2 adapter;

    public ChangeRegionActivity() {
        super(0);
    }

    @Override
    public final int activityTitleResource() {
        // Throws if the title is requested before doOnCreate has set mode. Once mode is set, the
        // same title string is returned for every mode.
        if (this.mode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mode");
            throw null;
        }
        return R.string.settings_change_region;
    }

    @Override
    public final String trackerScreenName() {
        return "my_account";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        // The layout is inflated without a parent and not attached. setContentView below attaches
        // it.
        View root = getLayoutInflater().inflate(R.layout.fragment_change_region, null, false);
        // id always holds the view currently being looked up. If any lookup returns null, control
        // falls through to the end of the method, where id names the missing view. For example, a
        // layout without the recyclerview ends with an exception naming R.id.recyclerview.
        int id = R.id.container;
        LinearLayout container = (LinearLayout) ViewBinder.findChildViewById(id, root);
        if (container != null) {
            id = R.id.description;
            TextView description = (TextView) ViewBinder.findChildViewById(id, root);
            if (description != null) {
                id = R.id.new_zealand_term;
                View newZealandTermView = ViewBinder.findChildViewById(id, root);
                if (newZealandTermView != null) {
                    // new_zealand_term is an included layout, bound as a whole through ItemBinding
                    // so its checkbox and terms text can be reached later.
                    ItemBinding newZealandTerm = ItemBinding.bind(newZealandTermView);
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(id, root);
                    if (progressBar != null) {
                        id = R.id.recyclerview;
                        RecyclerView recyclerview = (RecyclerView) ViewBinder.findChildViewById(id, root);
                        if (recyclerview != null) {
                            id = R.id.reminder;
                            TextView reminder = (TextView) ViewBinder.findChildViewById(id, root);
                            if (reminder != null) {
                                id = R.id.scroll_view;
                                NestedScrollView scrollView = (NestedScrollView) ViewBinder.findChildViewById(id, root);
                                if (scrollView != null) {
                                    id = R.id.set_region_button;
                                    Button setRegionButton = (Button) ViewBinder.findChildViewById(id, root);
                                    if (setRegionButton != null) {
                                        id = R.id.toolbar;
                                        View toolbarView = ViewBinder.findChildViewById(id, root);
                                        if (toolbarView != null) {
                                            Toolbar toolbar = (Toolbar) toolbarView;
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            // Only the views used later are kept in the holder.
                                            // getBinding and the holder's fields are the only way
                                            // the rest of the class reaches them.
                                            this.binding = new ViewBindingHolder(rootLayout, description, newZealandTerm, progressBar, recyclerview, reminder, setRegionButton);
                                            setContentView((ConstraintLayout) getBinding().root);

                                            // Retrieve mode from intent
                                            EmptyResult parcelableExtra = getIntent().getParcelableExtra("INTENT_EXTRA_CHANGE_REGION_MODE");
                                            // An intent without the extra falls back to
                                            // EmptyResult.DEFAULT, so mode is non-null from here
                                            // on.
                                            this.mode = parcelableExtra == null ? EmptyResult.DEFAULT : parcelableExtra;

                                            configureToolbar(ResourcesCompat.getColor(getResources(), R.color.transparent, null), ResourcesCompat.getColor(getResources(), R.color.colorDarkerGray, null));

                                            ChangeRegionViewModel vm = getViewModel();
                                            // The view model's current code is passed in so the
                                            // adapter marks the already chosen region on first
                                            // display.
                                            String selected = getViewModel().getCountryCode();
                                            RegionUiModel[] regions = vm.regions;
                                            // The adapter is created before its listener is set.
                                            // Until the assignment below, taps are not reported to
                                            // this activity.
                                            this.adapter = new ListAdapter2(regions, selected);
                                            ((RecyclerView) getBinding().recyclerView).setHasFixedSize(true);
                                            ListAdapter2 listAdapter = this.adapter;
                                            // adapter was assigned just above, so this branch
                                            // cannot be taken here.
                                            if (listAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            listAdapter.listener = this;
                                            ((RecyclerView) getBinding().recyclerView).setNestedScrollingEnabled(false);
                                            // Orientation 1 is LinearLayoutManager.VERTICAL, with
                                            // items not reversed.
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
                                            ((RecyclerView) getBinding().recyclerView).setLayoutManager(linearLayoutManager);
                                            ListAdapter2 listAdapter2 = this.adapter;
                                            if (listAdapter2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            ((RecyclerView) getBinding().recyclerView).setAdapter(listAdapter2);

                                            // Orientation 1 draws dividers between vertically
                                            // stacked rows. If the custom drawable cannot be
                                            // loaded, the decoration keeps its default divider.
                                            DividerItemDecoration decoration = new DividerItemDecoration(this, 1);
                                            Resources resources = getResources();
                                            int interval = R.drawable.recyclerview_divider;
                                            Drawable drawable = ResourcesCompat.getDrawable(resources, interval, null);
                                            if (drawable != null) {
                                                decoration.setDrawable(drawable);
                                            }
                                            ((RecyclerView) getBinding().recyclerView).addItemDecoration(decoration);

                                            // Observe live data
                                            LiveData countryLiveData = getViewModel().regionChanges;
                                            // The same RegionObserver class serves both streams.
                                            // The integer picks which handler runs: 0 for
                                            // regionChanges and 1 for regionErrors.
                                            RegionObserver o = new RegionObserver(this, 0);
                                            countryLiveData.observe(this, o);

                                            LiveData regionLiveData = getViewModel().regionErrors;
                                            RegionObserver o2 = new RegionObserver(this, 1);
                                            regionLiveData.observe(this, o2);

                                            Button buttonSetRegion = (Button) getBinding().button;
                                            ChangeRegionClickListener listener = new ChangeRegionClickListener(this);
                                            buttonSetRegion.setOnClickListener(listener);

                                            Button setRegionButtonView = (Button) getBinding().button;
                                            // mode is checked for initialisation, but the button
                                            // text chosen below is the same for every mode. The
                                            // same holds for the description and reminder texts
                                            // that follow.
                                            EmptyResult modeVal = this.mode;
                                            if (modeVal == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mode");
                                                throw null;
                                            }
                                            int buttonTextId = R.string.change_region_button;
                                            setRegionButtonView.setText(buttonTextId);

                                            TextView descriptionView = (TextView) getBinding().description;
                                            EmptyResult modeForDescription = this.mode;
                                            if (modeForDescription == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mode");
                                                throw null;
                                            }
                                            int screenTextId = R.string.change_region_screen_text;
                                            descriptionView.setText(screenTextId);

                                            TextView reminderView = (TextView) getBinding().reminder;
                                            EmptyResult modeForReminder = this.mode;
                                            if (modeForReminder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mode");
                                                throw null;
                                            }
                                            int reminderResId = R.string.empty;
                                            reminderView.setText(reminderResId);

                                            // New Zealand terms are hidden by default
                                            ConstraintLayout newZealandTermLayout = (ConstraintLayout) ((ItemBinding) getBinding().termsBinding).root;
                                            // The terms block starts hidden. Only
                                            // onCountrySelected shows it, when New Zealand is
                                            // picked and differs from the app's current region.
                                            newZealandTermLayout.setVisibility(View.GONE);

                                            CheckBox agreeTermsCheckbox = (CheckBox) ((ItemBinding) getBinding().termsBinding).checkBox;
                                            // onCountrySelected reads the checkbox only at the
                                            // moment a region is picked, so later toggles must be
                                            // handled by this listener.
                                            TermsCheckedListener checkedListener = new TermsCheckedListener(this, 0);
                                            agreeTermsCheckbox.setOnCheckedChangeListener(checkedListener);

                                            // set overridePending transition
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            // API 34 added overrideActivityTransition. Type 0 is
                                            // OVERRIDE_TRANSITION_OPEN, which applies the same
                                            // animations that older versions set through
                                            // overridePendingTransition.
                                            if (sdkInt >= 34) {
                                                overrideActivityTransition(0, R.anim.enter_from_left, R.anim.exit_to_right);
                                            } else {
                                                int enterAnim = R.anim.enter_from_left;
                                                int exitAnim = R.anim.exit_to_right;
                                                overridePendingTransition(enterAnim, exitAnim);
                                            }
                                            // Returning here on success skips the missing-view
                                            // exception below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns the
        // saved id into a readable resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When hidden, the spinner becomes INVISIBLE rather than GONE, so it still takes up its layout
     * space while the button is shown.
     */
    public final void showProgress(boolean show) {
        if (show) {
            ((ProgressBar) getBinding().progressBar).setVisibility(View.VISIBLE);
            ((Button) getBinding().button).setVisibility(View.GONE);
        } else {
            ((ProgressBar) getBinding().progressBar).setVisibility(View.INVISIBLE);
            ((Button) getBinding().button).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCountrySelected(RegionUiModel country) {
        Intrinsics.checkNotNullParameter(country, "country");

        ChangeRegionViewModel vm = getViewModel();
        String code = country.getCode();
        Intrinsics.checkNotNullParameter(code, "countryCode");
        // The tap is stored in the view model. The adapter highlight below is then read back
        // through getCountryCode, not taken from country directly.
        vm.selectedRegionCode = code;

        ListAdapter2 listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        String updatedCountry = getViewModel().getCountryCode();
        Intrinsics.checkNotNullParameter(updatedCountry, "countryCode");
        listAdapter.selectedRegionCode = updatedCountry;
        // Every row is rebound, so the previously highlighted row loses its mark.
        listAdapter.notifyDataSetChanged();

        // The disclaimer appears only when the selection is NZ and differs from the application's
        // current region. For example, with current region AU, tapping NZ shows the terms and
        // enables the button only if the box is already ticked. With current region NZ, tapping NZ
        // hides the terms and enables the button.
        if (Intrinsics.areEqual(getViewModel().getCountryCode(), "NZ")) {
            String selected = getViewModel().getCountryCode();
            String existing = ((PeltenorApplication) getApplicationContext()).getRegionCode();
            if (!Intrinsics.areEqual(selected, existing)) {
                ConstraintLayout newZealandTermLayout = (ConstraintLayout) ((ItemBinding) getBinding().termsBinding).root;
                newZealandTermLayout.setVisibility(View.VISIBLE);

                TextView nzTextView = (TextView) ((ItemBinding) getBinding().termsBinding).termsText;
                // The disclaimer text comes from the remote-config repository each time NZ is
                // selected.
                String legalText = getViewModel().remoteConfigRepository.getRegionDisclaimer().getLegalText();
                nzTextView.setText(legalText);

                Button setRegionButton = (Button) getBinding().button;
                CheckBox agreeCheckbox = (CheckBox) ((ItemBinding) getBinding().termsBinding).checkBox;
                boolean checked = agreeCheckbox.isChecked();
                setRegionButton.setEnabled(checked);
                // Returning keeps the terms visible and skips the unconditional re-enabling of the
                // button below.
                return;
            }
        }

        ((ConstraintLayout) ((ItemBinding) getBinding().termsBinding).root).setVisibility(View.GONE);
        ((Button) getBinding().button).setEnabled(true);
    }

    /**
     * Throws instead of returning null when called before doOnCreate has built the binding.
     */
    public final ViewBindingHolder getBinding() {
        ViewBindingHolder current = this.binding;
        if (current != null) return current;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ChangeRegionViewModel getViewModel() {
        // The first call creates the view model through ViewModelLazy. Later calls return the same
        // instance.
        return (ChangeRegionViewModel) this.viewModel.getValue();
    }

    // The content view is set directly in doOnCreate
    @Override
    public final int contentViewLayout() {
        return -2;
    }
}

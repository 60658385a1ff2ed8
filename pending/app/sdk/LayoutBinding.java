/*
 * Holds the views of one of three screen layouts, chosen by which constructor runs. Each
 * constructor fixes layoutKind and fills the same twelve view fields, but the view a field
 * receives differs per layout, so a field's meaning depends on layoutKind. getRoot returns root
 * cast to that layout's root type.
 */
package app.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.view.ui.BillingAddressView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularEditText;

public final class LayoutBinding implements RootBinding {
    // 0, 1 and 2 select which of the three layouts this binding holds
    public final int layoutKind;
    public final ViewGroup root;
    public final View container;
    public final TextView actionView;
    public final TextView titleView;
    public final TextView footerView;
    public final View switchView;
    public final View subtitleView;
    public final View scrollView;
    public final View spinnerView;
    /**
     * Typed Object because it holds a ComposeView, a SelectedSkuBinding or a TextInputLayout,
     * depending on the layout.
     */
    public final Object composeView;
    public final View listView;
    public final View headerView;

    /**
     * Layout 2 is rooted in a NestedScrollView; here the RecyclerView goes to listView and the
     * ComposeView to composeView, while scrollView and spinnerView hold TextViews.
     */
    public LayoutBinding(NestedScrollView nestedScrollView, TextView labelView, TextView disclaimerTextView, TextView tabLayout, LinearLayout stepItem, SwitchMaterial rootView, TextView stepBadge, TextView statusView, TextView listView, TextView headerView, RecyclerView composeView, ComposeView composeView2) {
        this.layoutKind = 2;
        this.root = nestedScrollView;
        this.titleView = labelView;
        this.footerView = disclaimerTextView;
        this.headerView = tabLayout;
        this.container = stepItem;
        this.switchView = rootView;
        this.subtitleView = stepBadge;
        this.actionView = statusView;
        this.scrollView = listView;
        this.spinnerView = headerView;
        this.listView = composeView;
        this.composeView = composeView2;
    }

    @Override
    public final View getRoot() {
        // Kinds 0 and 1 are both rooted in a ConstraintLayout; any other value, which the
        // constructors only ever set to 2, casts to NestedScrollView.
        switch (this.layoutKind) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (NestedScrollView) this.root;
        }
    }

    /**
     * Layout 0 puts the second Spinner in listView and the SelectedSkuBinding in composeView.
     */
    public LayoutBinding(ConstraintLayout rootView, View sUDIVIew, Button domainCheckTimer, TextView stepCount, TextView titleView, SwitchMaterial historyLabel, View statusView, ScrollView listView, Spinner headerView, SelectedSkuBinding composeView, Spinner itemsRecyclerView, TextView footerTextView) {
        this.layoutKind = 0;
        this.root = rootView;
        this.container = sUDIVIew;
        this.actionView = domainCheckTimer;
        this.titleView = stepCount;
        this.footerView = titleView;
        this.switchView = historyLabel;
        this.subtitleView = statusView;
        this.scrollView = listView;
        this.spinnerView = headerView;
        this.composeView = composeView;
        this.listView = itemsRecyclerView;
        this.headerView = footerTextView;
    }

    /**
     * Layout 1 puts the BillingAddressView in headerView, the Group in switchView, the ImageView
     * in scrollView and the edit text in listView, so readers of those fields must cast according
     * to layoutKind.
     */
    public LayoutBinding(ConstraintLayout rootView, BillingAddressView billingAddressForm, Group billingCardBanner, ImageView editAddressBtn, TextView addressLine1TextView, View addressLine2TextView, View cityTextView, View stateSpinner, SofiaProRegularEditText buildingEditText, TextInputLayout stateLayout, TextView postalLabelTextView, Button clearBtn) {
        this.layoutKind = 1;
        this.root = rootView;
        this.headerView = billingAddressForm;
        this.switchView = billingCardBanner;
        this.scrollView = editAddressBtn;
        this.titleView = addressLine1TextView;
        this.container = addressLine2TextView;
        this.subtitleView = cityTextView;
        this.spinnerView = stateSpinner;
        this.listView = buildingEditText;
        this.composeView = stateLayout;
        this.footerView = postalLabelTextView;
        this.actionView = clearBtn;
    }
}

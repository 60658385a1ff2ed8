/*
 * Binds the card-detail screen's views onto the activity and routes taps on eight views (balance
 * update, balance check, redemption, regift, receipt, how-to, terms and swap) to matching onClick
 * handlers. The constructor walks the layout in one pass. Each required lookup stores the view on
 * an activity field; for a clickable view it also attaches a debouncing listener and keeps the
 * view in one of the eight fields here. unbind reverses this by nulling the activity fields and
 * then detaching and dropping the eight click views. It runs once and throws if called again.
 */
package com.peltenor.peltenor.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

import java.util.Objects;

public class CardDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterwards, which is how unbind detects a repeat
     * call.
     */
    public CardDetailActivity target;
    /**
     * Each of these fields keeps one clickable view only so that unbind can remove its listener;
     * nothing else in this class reads them.
     */
    public View swapView;
    public View updateBalanceView;
    public View checkBalanceView;
    public View redemptionView;
    public View regiftView;
    public View receiptView;
    public View howToView;
    public View termsView;

    public CardDetailActivity_ViewBinding(final CardDetailActivity target, View source) {
        this.target = target;
        // Every findRequiredViewAsType call throws, using the given description, when the id is
        // missing or the view has another type, so binding stops at the first mismatch.
        Toolbar toolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // requireNonNull fails fast on a null activity, before any activity field is written.
        Objects.requireNonNull(target);
        target.scrollView = (ScrollView) Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // viewPager and tabLayout come from separate ids; this binding only hands both to the
        // activity and does not link them.
        target.viewPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = (TabLayout) Utils.findRequiredViewAsType(source, R.id.pager_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.valueTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.value_text_view, "field 'valueTextView'", TextView.class);
        Group group = (Group)  Utils.findRequiredViewAsType(source, R.id.value_group, "field 'valueGroup'", Group.class);
        target.balanceTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.balance_text_view, "field 'balanceTextView'", TextView.class);
        // findRequiredView plus castView is used wherever a view is both a field and a click
        // source; the uncast View receives the listener and is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.balance_update_text_view, "field 'updateBalanceTextView' and method 'onClickUpdateBalanceTextView'");
        target.updateBalanceTextView = (TextView) Utils.castView(view, R.id.balance_update_text_view, "field 'updateBalanceTextView'", TextView.class);
        this.updateBalanceView = view;
        // The anonymous listener captures the constructor's final target, so it keeps invoking the
        // activity's handler with the tapped view until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUpdateBalanceTextView(v);
            }
        });
        // Balance check mirrors balance update: one view serves both as the checkBalanceTextView
        // field and as the tap source for onClickCheckBalanceLink.
        View view2 = Utils.findRequiredView(source, R.id.balance_check_text_view, "field 'checkBalanceTextView' and method 'onClickCheckBalanceLink'");
        target.checkBalanceTextView = (TextView) Utils.castView(view2, R.id.balance_check_text_view, "field 'checkBalanceTextView'", TextView.class);
        this.checkBalanceView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCheckBalanceLink(v);
            }
        });
        // balanceGroup and balanceUpdatedGroup are ConstraintLayout Group views, which let the
        // activity show or hide several referenced views together.
        target.balanceGroup = (Group) Utils.findRequiredViewAsType(source, R.id.balance_group, "field 'balanceGroup'", Group.class);
        target.balanceUpdatedGroup = (Group) Utils.findRequiredViewAsType(source, R.id.balance_updated_group, "field 'balanceUpdatedGroup'", Group.class);
        // The first card number, second card number and pin blocks follow the same pattern: a
        // CardView container, a title and a value text view, plus a FloatingActionButton looked up
        // by id.
        target.firstCardNumberCardView = (CardView) Utils.findRequiredViewAsType(source, R.id.first_card_number_card_view, "field 'firstCardNumberCardView'", CardView.class);
        target.firstCardNumberTitleTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.first_card_number_title_text_view, "field 'firstCardNumberTitleTextView'", TextView.class);
        target.firstCardNumberTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.first_card_number_text_view, "field 'firstCardNumberTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.first_card_number_fab, "field 'firstCardNumberFab'", FloatingActionButton.class);
        target.secondCardNumberCardView = (CardView) Utils.findRequiredViewAsType(source, R.id.second_card_number_card_view, "field 'secondCardNumberCardView'", CardView.class);
        target.secondCardNumberTitleTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.second_card_number_title_text_view, "field 'secondCardNumberTitleTextView'", TextView.class);
        target.secondCardNumberTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.second_card_number_text_view, "field 'secondCardNumberTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.second_card_number_fab, "field 'secondCardNumberFab'", FloatingActionButton.class);
        target.pinCardView = (CardView) Utils.findRequiredViewAsType(source, R.id.pin_card_view, "field 'pinCardView'", CardView.class);
        target.pinTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.pin_text_view, "field 'pinTextView'", TextView.class);
        target.pinTitleTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.pin_title_text_view, "field 'pinTitleTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.pin_fab, "field 'pinFab'", FloatingActionButton.class);
        // The swap, redemption and donation sections each bind a Group together with the text or
        // button views it covers.
        target.swapGroup = (Group) Utils.findRequiredViewAsType(source, R.id.swap_group, "field 'swapGroup'", Group.class);
        target.swapTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.swap_text_view, "field 'swapTextView'", TextView.class);
        target.redemptionGroup = (Group) Utils.findRequiredViewAsType(source, R.id.redemption_group, "field 'redemptionGroup'", Group.class);
        // The redemption view is kept in redemptionView so its listener can be removed, and it is
        // also stored on the activity as redemptionButton.
        View view3 = Utils.findRequiredView(source, R.id.redemption_button, "field 'redemptionButton' and method 'onClickRedemptionButton'");
        target.redemptionButton = (Button) Utils.castView(view3, R.id.redemption_button, "field 'redemptionButton'", Button.class);
        this.redemptionView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRedemptionButton(v);
            }
        });
        target.donationGroup = (Group) Utils.findRequiredViewAsType(source, R.id.donation_group, "field 'donationGroup'", Group.class);
        target.donationTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.donation_text_view, "field 'donationTextView'", TextView.class);
        Group regiftGroup = (Group)  Utils.findRequiredViewAsType(source, R.id.regift_group, "field 'regiftGroup'", Group.class);
        // castView type-checks the regift view as a Button before its listener is attached.
        View view4 = Utils.findRequiredView(source, R.id.regift_button, "field 'regiftButton' and method 'onClickRegift'");
        Button regiftButton = (Button) Utils.castView(view4, R.id.regift_button, "field 'regiftButton'", Button.class);
        this.regiftView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRegift(v);
            }
        });
        target.expiryDateTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.expiry_date_text_view, "field 'expiryDateTextView'", TextView.class);
        // The receipt, how-to and terms text views are both activity fields and tap targets, wired
        // like the balance views above.
        View view5 = Utils.findRequiredView(source, R.id.epay_receipt_text_view, "field 'ePayReceiptTextView' and method 'onClickReceipt'");
        target.ePayReceiptTextView = (TextView) Utils.castView(view5, R.id.epay_receipt_text_view, "field 'ePayReceiptTextView'", TextView.class);
        this.receiptView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReceipt(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.how_to_text_view, "field 'howToTextView' and method 'onClickHowToUse'");
        target.howToTextView = (TextView) Utils.castView(view6, R.id.how_to_text_view, "field 'howToTextView'", TextView.class);
        this.howToView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHowToUse(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsTextView' and method 'onClickTermsAndConditions'");
        target.termsAndConditionsTextView = (TextView) Utils.castView(view7, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsTextView'", TextView.class);
        this.termsView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTermsAndConditions(v);
            }
        });
        // progressBar is a plain field with no listener, so unbind only nulls it.
        target.progressBar = (ProgressBar) Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The swap button has no activity field: its description names only the method, so it is
        // fetched as a plain View and kept just for its listener.
        View view8 = Utils.findRequiredView(source, R.id.swap_button, "method 'onClickSwap'");
        this.swapView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSwap(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying this.target to a local lets the field be nulled first, so a second unbind
        // reaches the IllegalStateException at the end.
        CardDetailActivity target = this.target;
        if (target != null) {
            this.target = null;
            // Each activity field the constructor assigned is reset here, in the same order it was
            // bound.
            target.scrollView = null;
            target.viewPager = null;
            target.tabLayout = null;
            target.valueTextView = null;
            target.balanceTextView = null;
            target.updateBalanceTextView = null;
            target.checkBalanceTextView = null;
            target.balanceGroup = null;
            target.balanceUpdatedGroup = null;
            target.firstCardNumberCardView = null;
            target.firstCardNumberTitleTextView = null;
            target.firstCardNumberTextView = null;
            target.secondCardNumberCardView = null;
            target.secondCardNumberTitleTextView = null;
            target.secondCardNumberTextView = null;
            target.pinCardView = null;
            target.pinTextView = null;
            target.pinTitleTextView = null;
            target.swapGroup = null;
            target.swapTextView = null;
            target.redemptionGroup = null;
            target.redemptionButton = null;
            target.donationGroup = null;
            target.donationTextView = null;
            target.expiryDateTextView = null;
            target.ePayReceiptTextView = null;
            target.howToTextView = null;
            target.termsAndConditionsTextView = null;
            target.progressBar = null;
            // Detaching each listener before dropping the view removes the reference that the
            // still-living views hold to the activity through the captured target.
            this.updateBalanceView.setOnClickListener(null);
            this.updateBalanceView = null;
            this.checkBalanceView.setOnClickListener(null);
            this.checkBalanceView = null;
            this.redemptionView.setOnClickListener(null);
            this.redemptionView = null;
            this.regiftView.setOnClickListener(null);
            this.regiftView = null;
            this.receiptView.setOnClickListener(null);
            this.receiptView = null;
            this.howToView.setOnClickListener(null);
            this.howToView = null;
            this.termsView.setOnClickListener(null);
            this.termsView = null;
            // The swap view is detached last, matching its place at the end of the constructor.
            this.swapView.setOnClickListener(null);
            this.swapView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

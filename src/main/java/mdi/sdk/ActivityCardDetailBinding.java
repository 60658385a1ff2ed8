package mdi.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.R;

/** View binding of the card detail screen (res/layout/activity_card_detail.xml). */
public final class ActivityCardDetailBinding {
    private final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    public final ViewPager2 viewPager;
    public final TabLayout pagerTabLayout;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so show or hide
     * members through the group rather than one by one.
     */
    public final Group balanceGroup;
    public final TextView balanceTextView;
    public final TextView balanceCheckTextView;
    public final TextView balanceUpdateTextView;
    public final TextView valueTextView;
    public final TextView expiryDateTextView;
    public final CardView firstCardNumberCardView;
    public final TextView firstCardNumberTitleTextView;
    public final TextView firstCardNumberTextView;
    public final CardView secondCardNumberCardView;
    public final TextView secondCardNumberTitleTextView;
    public final TextView secondCardNumberTextView;
    public final CardView pinCardView;
    public final TextView pinTitleTextView;
    public final TextView pinTextView;
    public final CardView noteCardView;
    public final TextView howToTextView;
    public final Group redemptionGroup;
    public final Button redemptionButton;
    public final Group swapGroup;
    public final TextView swapTextView;
    public final Button swapButton;
    public final Group donationGroup;
    public final TextView donationTextView;
    public final TextView epayReceiptTextView;
    public final TextView termsAndConditionsTextView;
    public final Button replayGift;

    /**
     * Each view is looked up by id under the root; findViewById returns null for an id not in the
     * layout, so any field may be null, while a view of another type than its field throws
     * ClassCastException here.
     */
    private ActivityCardDetailBinding(ConstraintLayout root) {
        rootView = root;
        scrollView = root.findViewById(R.id.scroll_view);
        viewPager = root.findViewById(R.id.view_pager);
        pagerTabLayout = root.findViewById(R.id.pager_tab_layout);
        balanceGroup = root.findViewById(R.id.balance_group);
        balanceTextView = root.findViewById(R.id.balance_text_view);
        balanceCheckTextView = root.findViewById(R.id.balance_check_text_view);
        balanceUpdateTextView = root.findViewById(R.id.balance_update_text_view);
        valueTextView = root.findViewById(R.id.value_text_view);
        expiryDateTextView = root.findViewById(R.id.expiry_date_text_view);
        firstCardNumberCardView = root.findViewById(R.id.first_card_number_card_view);
        firstCardNumberTitleTextView = root.findViewById(R.id.first_card_number_title_text_view);
        firstCardNumberTextView = root.findViewById(R.id.first_card_number_text_view);
        secondCardNumberCardView = root.findViewById(R.id.second_card_number_card_view);
        secondCardNumberTitleTextView = root.findViewById(R.id.second_card_number_title_text_view);
        secondCardNumberTextView = root.findViewById(R.id.second_card_number_text_view);
        pinCardView = root.findViewById(R.id.pin_card_view);
        pinTitleTextView = root.findViewById(R.id.pin_title_text_view);
        pinTextView = root.findViewById(R.id.pin_text_view);
        noteCardView = root.findViewById(R.id.note_card_view);
        howToTextView = root.findViewById(R.id.how_to_text_view);
        redemptionGroup = root.findViewById(R.id.redemption_group);
        redemptionButton = root.findViewById(R.id.redemption_button);
        swapGroup = root.findViewById(R.id.swap_group);
        swapTextView = root.findViewById(R.id.swap_text_view);
        swapButton = root.findViewById(R.id.swap_button);
        donationGroup = root.findViewById(R.id.donation_group);
        donationTextView = root.findViewById(R.id.donation_text_view);
        epayReceiptTextView = root.findViewById(R.id.epay_receipt_text_view);
        termsAndConditionsTextView = root.findViewById(R.id.terms_and_conditions_text_view);
        replayGift = root.findViewById(R.id.replay_gift);
    }

    public static ActivityCardDetailBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's own layout attributes are not applied until it
        // is set as content; the cast requires the layout's root to be a ConstraintLayout and
        // throws otherwise.
        return new ActivityCardDetailBinding((ConstraintLayout) inflater.inflate(R.layout.activity_card_detail, null, false));
    }

    /**
     * The ConstraintLayout made in inflate(); every field above is one of its descendants.
     */
    public View getRoot() {
        return rootView;
    }
}

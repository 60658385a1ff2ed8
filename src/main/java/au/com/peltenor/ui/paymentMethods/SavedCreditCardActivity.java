package au.com.peltenor.ui.paymentMethods;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.main.core.ui.account.MyAccountViewModel;

import au.com.peltenor.ui.myAccount.MyAccountActivity;

import com.peltenor.peltenor.R;

/**
 * The saved cards screen, opened from the settings tab (request 103): the account screens' host
 * starting at the saved cards list (MyAccountSavedCardsFragment); a card's edit screen replaces
 * the list in the container.
 */
public final class SavedCreditCardActivity extends MyAccountActivity {
    /** The fragment shown first in the container. */
    public static final String FIRST_FRAGMENT = "au.com.peltenor.ui.myAccount.MyAccountSavedCardsFragment";

    @Override
    protected String firstFragment() {
        // The parent reads firstFragment(), not its static field, so this override sets the first
        // page.
        return FIRST_FRAGMENT;
    }

    @Override
    public int activityTitleResource() {
        return R.string.my_account_saved_cards_toolbar;
    }

    @Override
    public String trackerScreenName() {
        return "saved_cards";
    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        // super runs first. It makes the activity's model and sets its Stripe service, and the
        // provider below returns that same instance.
        super.doOnCreate(savedInstanceState);
        // No account page here to read the cards, so the list's shared model reads them now.
        new ViewModelProvider(this).get(MyAccountViewModel.class).loadSavedCards();
    }
}

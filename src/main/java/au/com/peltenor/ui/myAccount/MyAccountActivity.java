package au.com.peltenor.ui.myAccount;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.sdk.SessionStore;
import app.sdk.InjectedActivityBase;

import butterknife.ButterKnife;

import com.peltenor.peltenor.R;

/**
 * The "my account" screen, opened from the settings tab: a toolbar, a progress bar (bound by
 * MyAccountActivity_ViewBinding) and the account fragments in its container, starting with the
 * account details; the saved-cards and edit-card fragments replace it and set the toolbar's
 * title and colours through setToolbarColors.
 */
public final class MyAccountActivity extends InjectedActivityBase {
    /** The fragment shown first in the container. */
    public static final String FIRST_FRAGMENT = "au.com.peltenor.ui.myAccount.MyAccountFragment";
    public ProgressBar progressBar;
    /** The session (the graph's factory19 binding, which the injector assigns). */
    public SessionStore contentLayout;

    public MyAccountActivity() {
        // Kind 2 makes InjectedActivityBase inject this activity (ActivityInjector kind 10).
        super(2);
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    public final int activityTitleResource() {
        return R.string.settings_button_my_account;
    }

    @Override
    public final String trackerScreenName() {
        return "my_account";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setToolbarColors(ContextCompat.getColor(this, R.color.colorLighterGray), ContextCompat.getColor(this, R.color.colorDarkerGray));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), FIRST_FRAGMENT))
                    .commit();
        }
    }

    /** The toolbar's background and text colours, as the fragment on show wants them. */
    public final void setToolbarColors(int backgroundColor, int textColor) {
        configureToolbar(backgroundColor, textColor);
    }
}

package app.sdk;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.ui.tutorial.TutorialActivity;

/**
 * The tutorial's two buttons, picked by kind: 0 is Next (the next page, or the end of the
 * tutorial on the last page), 1 is Skip (the end of the tutorial at once).
 */
public final class TutorialClickListener implements View.OnClickListener {
    /** Set once the tutorial was finished or skipped, so the first run shows it only once. */
    public static final String PREFS = "GROUP_PELTENOR_UI";
    /**
     * Read with PREFS to decide whether the tutorial still has to be shown on the first run.
     */
    public static final String KEY_TUTORIAL_SHOWN = "KEY_TUTORIAL_SHOWN";

    public final TutorialActivity activity;
    public final int kind;

    public TutorialClickListener(TutorialActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewPager pager = activity.binding.viewPager;
        // Next on any page but the last turns the page with the scroll animation; Skip, or Next on
        // the last page, ends the tutorial.
        if (kind == 0 && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            return;
        }
        // Finished or skipped: remember it and go on to sign-up or sign-in.
        activity.getSharedPreferences(PREFS, 0).edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply();
        activity.startActivity(AuthenticatorActivity.Companion.createIntent(activity, null));
        // Finished so that back does not return to the tutorial.
        activity.finish();
    }
}

package com.peltenor.peltenor.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;
import au.com.peltenor.ui.authenticator.SignUpOrLoginFragment;
import au.com.peltenor.ui.authenticator.ViewModelFactoryReset;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-run tutorial: the first start from the launcher shows it, once; Next goes through its
 * five pages, then Finish (or Skip) goes on to sign-up or sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @Test
    public void theFirstStartShowsTheTutorialWhoseEndOpensTheEntryScreenAndLaterStartsSkipIt() {
        StubBackend.start();
        // Animators end at their first frame here as well, for the reason given in the other test.
        android.animation.ValueAnimator.setDurationScale(0f);
        Application app = RuntimeEnvironment.getApplication();
        // Called before any activity is built, so the first MainActivity below starts without
        // anything kept from an earlier test.
        ViewModelFactoryReset.forgetEarlierApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the launcher's intent, as the first start from the launcher does.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(first).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), shown.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, shown).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Skip on the first page goes to the same entry screen as Finish on the last.
        tutorial.findViewById(R.id.tutorial_button_skip).performClick();
        Intent entry = shadowOf(tutorial).getNextStartedActivity();
        AuthenticatorActivity authenticator = Robolectric.buildActivity(AuthenticatorActivity.class, entry).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(authenticator.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof SignUpOrLoginFragment);

        // Robolectric records started activities for the whole application, not per activity, so
        // leftovers are cleared before the second launch is checked.
        shadowOf(authenticator).clearNextStartedActivities();
        MainActivity later = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the list untouched. Null means the later launch started nothing, because the
        // flag saved on leaving the tutorial keeps it from showing again.
        assertNull(shadowOf(later).peekNextStartedActivity());
    }

    @Test
    public void nextThroughThePagesThenFinishOpensTheAuthenticator() {
        StubBackend.start();
        // The confetti of page 4 runs on a frame clock with no end; at scale 0 it ends at its first frame.
        android.animation.ValueAnimator.setDurationScale(0f);
        shadowOf(Looper.getMainLooper()).idle();
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Button next = activity.findViewById(R.id.tutorial_button_next);
        Button skip = activity.findViewById(R.id.tutorial_button_skip);
        ViewPager pager = activity.findViewById(R.id.tutorial_viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        // The first page shows both buttons labelled.
        assertTrue(next.getText().length() > 0 && skip.getText().length() > 0);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // Four taps move through indexes 1 to 4, the last of the 5 pages. A second of looper time
        // lets each page change settle before the index is read.
        for (int page = 1; page < 5; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.tutorial_finish), next.getText().toString());
        // Skip becomes INVISIBLE rather than GONE, so it keeps its place in the layout on the last
        // page.
        assertEquals(View.INVISIBLE, skip.getVisibility());

        // On the last page Next reads Finish, and it leaves the tutorial instead of paging.
        next.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // This flag, under this group and key, is what keeps later launches from showing the
        // tutorial.
        assertTrue(activity.getSharedPreferences("GROUP_PELTENOR_UI", 0).getBoolean("KEY_TUTORIAL_SHOWN", false));
    }
}

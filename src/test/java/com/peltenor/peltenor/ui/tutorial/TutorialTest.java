package com.peltenor.peltenor.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-run tutorial: Next through its five pages, then Finish goes on to sign-up or sign-in. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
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
        for (int page = 1; page < 5; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.tutorial_finish), next.getText().toString());
        assertEquals(View.INVISIBLE, skip.getVisibility());

        next.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("GROUP_PELTENOR_UI", 0).getBoolean("KEY_TUTORIAL_SHOWN", false));
    }
}

package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The in-app browser opens the page it is given, and closes when it is given no address. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void opensTheGivenPage() {
        // Only the string handed to the web view is compared, and the shadow records the last URL
        // loaded.
        String url = "http://127.0.0.1:18080/privacy/";
        Intent intent = WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), R.string.privacy_policy, 0, url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void closesWithoutAnAddress() {
        // An empty address finishes the activity during setup.
        Intent intent = WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), R.string.privacy_policy, 0, "");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        // The activity is still finishing right after setup, not yet destroyed.
        assertTrue(controller.get().isFinishing());
    }
}

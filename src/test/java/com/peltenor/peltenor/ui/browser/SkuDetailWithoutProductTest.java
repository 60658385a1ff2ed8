package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import au.com.peltenor.ui.authenticator.ViewModelFactoryReset;

import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product page opened with no product, no product slug and no product id. */
@RunWith(RobolectricTestRunner.class)
public class SkuDetailWithoutProductTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aPageOpenedWithoutAProductClosesItself() {
        ViewModelFactoryReset.forgetEarlierApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SKUDetailActivity.class);
        SKUDetailActivity activity = Robolectric.buildActivity(SKUDetailActivity.class, intent).create().get();

        assertTrue(activity.isFinishing());
    }
}

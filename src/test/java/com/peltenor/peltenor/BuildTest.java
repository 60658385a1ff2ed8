package com.peltenor.peltenor;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import com.peltenor.flowcore.utils.BigDecimalUtilsKt;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's own check: app code runs under Robolectric and the packaged resources load. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void appCodeRunsAndReadsItsResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Peltenor", context.getString(R.string.app_name));
        // 10.00 in en-US with USD formats as "$10": a zero fraction is dropped.
        assertEquals("$10", BigDecimalUtilsKt.toCurrency(new BigDecimal("10.00"), "en", "US", "USD"));
    }
}

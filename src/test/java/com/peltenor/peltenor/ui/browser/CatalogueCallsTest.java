package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.gift.model.GiftThemeList;
import com.peltenor.stub.backend.StubBackend;

import app.sdk.ApiCallResult;
import app.sdk.ApiCallType;
import app.sdk.ConfigUseCase;
import app.sdk.PeltenorApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The catalogue's callback calls on the region's backend: the gift themes of the buying flow, a
 * product page opened by its slug, and an unknown slug answered as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueCallsTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    /**
     * A one-element array lets the callback lambda hand back its result. Idling matters because
     * the callback is delivered through the main looper. Polls up to 200 × 25 ms, about 5 s.
     */
    private static ApiCallResult await(ApiCallResult[] box) throws InterruptedException {
        for (int i = 0; i < 200 && box[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the backend", box[0]);
        return box[0];
    }

    @Test
    public void giftThemesComeFromTheBackend() throws Exception {
        // Idle first so start-up work on the Application is done before the client is built.
        shadowOf(Looper.getMainLooper()).idle();
        PeltenorApiClient api = PeltenorApiClient.from(RuntimeEnvironment.getApplication());
        ApiCallResult[] box = new ApiCallResult[1];
        ApiCallType type = ApiCallType.CALL_GET_GIFT_THEMES_LIST;
        boolean[] onMainThread = new boolean[1];
        api.enqueue(type, api.service.giftThemeList(), new ConfigUseCase(type, result -> {
            // Recorded inside the callback, since the check is about the thread the callback
            // itself ran on.
            onMainThread[0] = Looper.myLooper() == Looper.getMainLooper();
            box[0] = result;
        }));
        ApiCallResult result = await(box);
        assertTrue("the answer must reach the screen on the main thread", onMainThread[0]);
        assertTrue(result.isSuccessful());
        assertEquals(type, result.call);
        GiftThemeList list = (GiftThemeList) result.body;
        assertFalse(list.giftthemes.isEmpty());
        assertFalse(list.giftthemes.get(0).getUid().isEmpty());
    }

    @Test
    public void aSkuIsFoundBySlugAndAnUnknownSlugFails() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        PeltenorApiClient api = PeltenorApiClient.from(RuntimeEnvironment.getApplication());
        ApiCallType type = ApiCallType.CALL_GET_SKU_BY_SLUG;

        ApiCallResult[] found = new ApiCallResult[1];
        // The first answer is awaited before the second call, so each box holds only its own
        // slug's answer.
        api.enqueue(type, api.service.getSkuBySlug("book-nook"), new ConfigUseCase(type, result -> found[0] = result));
        assertEquals("Book Nook", ((SKU) await(found).body).displayName);

        ApiCallResult[] missing = new ApiCallResult[1];
        api.enqueue(type, api.service.getSkuBySlug("no-such-card"), new ConfigUseCase(type, result -> missing[0] = result));
        ApiCallResult failure = await(missing);
        assertFalse(failure.isSuccessful());
        // An unknown slug comes back as a failed result with code 404 and no body, not as an
        // exception.
        assertEquals(404, failure.code);
        assertNull(failure.body);
    }
}

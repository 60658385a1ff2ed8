package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import java.time.Duration;
import java.util.List;

import app.sdk.AnalyticsContext;
import app.sdk.AnalyticsTracker3;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checkout analytics on the app's analytics client: adding to the cart and beginning checkout on a
 * product's page; going on from the theme screen is a checkout step with the chosen theme.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutStepTrackingTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    /**
     * Job: on a product opened from the launcher's shop, the amount put in the cart (Product Added)
     * and the start of checkout on Buy (the checkout step "choose", for oneself) reach the app's
     * analytics client, for the same purchase.
     */
    @Test
    public void addingToCartAndBeginningCheckoutReachTheAnalyticsClient() throws Exception {
        SKUDetailActivity page = BuyingSteps.openProduct(BuyingSteps.launcher(), "Coffee House");
        // The token is set before the Buy tap, since that tap is what starts checkout.
        PeltenorApplication.from(page).session.setToken("token-1");
        page.findViewById(R.id.buy_for_yourself_button).performClick();

        // The page's view model has the Application the test host's view-model factory kept (a
        // device has only one), and so its tracker.
        PeltenorApplication app = PeltenorApplication.from(page.viewModel.getApplication());
        AnalyticsContext sent = ((AnalyticsTracker3) app.defaultTracker.peltenorAnalytics).client.context;
        List<String> events = sent.getEvents();
        // lastIndexOf takes this tap's events even if the list already holds earlier ones.
        int added = events.lastIndexOf("Product Added");
        int begun = events.lastIndexOf("Checkout Step Completed");
        // Product Added must come before the checkout step. The event list is the failure message.
        assertTrue(String.valueOf(events), added >= 0 && begun > added);
        assertEquals(page.sku.uid, property(sent, added, "sku_id"));
        assertEquals("CHOOSE", property(sent, begun, "step"));
        assertEquals("MYSELF", property(sent, begun, "gift_option"));
        // Both events share the same source, which ties them to one purchase.
        assertEquals(property(sent, added, "source"), property(sent, begun, "source"));
    }

    private static String property(AnalyticsContext sent, int event, String name) {
        // Sent properties are indexed like the event list. getContent throws if the property is
        // not a JSON primitive.
        return JsonElementKt.getJsonPrimitive(sent.getSentProperties().get(event).get(name)).getContent();
    }

    @Test
    public void continuingFromTheThemeScreenSendsTheCheckoutStep() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        SKU sku = GiftFixtures.sku();
        Intent intent = new Intent(app, GiftThemeActivity.class)
                .putExtra("INTENT_EXTRA_SKU", sku)
                .putExtra("INTENT_EXTRA_SKU_THEME", GiftFixtures.theme(sku))
                .putExtra("INTENT_EXTRA_SKU_DENOMINATION", GiftFixtures.denomination());
        GiftThemeActivity activity = Robolectric.buildActivity(GiftThemeActivity.class, intent).setup().get();
        // Two seconds of looper time let the theme list load before it is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = activity.binding.themeRecyclerView;
        // measure(0, 0) is UNSPECIFIED both ways. The layout then gives position 0 a view holder;
        // without it the holder below is null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.binding.btnContinue.performClick();

        AnalyticsContext sent = ((AnalyticsTracker3) app.defaultTracker.peltenorAnalytics).client.context;
        List<String> events = sent.getEvents();
        int step = events.lastIndexOf("Checkout Step Completed");
        assertTrue(String.valueOf(events), step >= 0);
        // The step's order_id carries the uid of the theme that was tapped.
        assertEquals(activity.giftThemes.get(0).getUid(),
                JsonElementKt.getJsonPrimitive(sent.getSentProperties().get(step).get("order_id")).getContent());
    }
}

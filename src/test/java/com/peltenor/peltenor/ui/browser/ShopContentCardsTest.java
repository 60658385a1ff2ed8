package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.braze.Braze;
import com.braze.enums.CardKey;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.models.cards.TextAnnouncementCard;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import java.util.List;

import app.sdk.SharedDataComponent;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: a content card reaches a signed-in user's shop tab. Braze's server can't be had, so the test
 * hands the card in as the SDK does once a sync brings cards: an update on Braze's event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopContentCardsTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aContentCardHandedInLeadsTheShopList() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // A customer is added to the stub backend, and the token is set before MainActivity is
        // built, so the shop starts signed in.
        app.session.setToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        shadowOf(Looper.getMainLooper()).idle();
        BrowserFragment shop = (BrowserFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The catalogue loads off the main thread. This polls up to 200 × 25 ms, about 5 s, before
        // the assert reports a timeout.
        for (int i = 0; i < 200 && shop.inventory == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the catalogue did not load", shop.inventory);

        // Timestamps are epoch seconds, hence the division by 1000.
        JSONObject json = new JSONObject().put("id", "card-1").put("tp", "text_announcement")
                .put("tt", "Double points").put("ds", "On every coffee card this week")
                .put("ca", System.currentTimeMillis() / 1000).put("ea", -1).put("e", new JSONObject());
        TextAnnouncementCard card = new TextAnnouncementCard(json, CardKey.Provider.CONTENT_CARDS);
        // Takes the same Braze instance the app holds, so the update reaches the listeners the
        // shop registered.
        Braze braze = (Braze) ((SharedDataComponent) app.generatedComponent()).brazeProvider.get();
        ((bo.app.fv) braze.getExternalIEventMessenger$android_sdk_base_release())
                .a(ContentCardsUpdatedEvent.class, new ContentCardsUpdatedEvent(List.of(card), "customer-1", System.currentTimeMillis() / 1000, false));
        // The card shows its title and description joined by a newline.
        assertEquals("Double points\nOn every coffee card this week", firstCardText(shop));

        // Wallet tab and back: the shop's new view shows the cards the activity's mapper kept.
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.wallet);
        shadowOf(Looper.getMainLooper()).idle();
        navigation.setSelectedItemId(R.id.eGift);
        shadowOf(Looper.getMainLooper()).idle();
        // Read again after the tab switch, so the shop as it is now is checked, not the earlier
        // reference.
        BrowserFragment back = (BrowserFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Double points\nOn every coffee card this week", firstCardText(back));
    }

    /** The text of the first card in the shop list's content cards row, once the row shows. */
    private static String firstCardText(BrowserFragment shop) throws InterruptedException {
        // Polls up to 200 × 25 ms. Each pass idles, then measures at exactly 1080×1920 and lays
        // out, so the RecyclerView creates its first row once the update is bound.
        View first = null;
        for (int i = 0; i < 200 && first == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shop.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            shop.recyclerView.layout(0, 0, 1080, 1920);
            // The content cards row is expected as the list's first child. It stays null until
            // laid out.
            View row = shop.recyclerView.getChildAt(0);
            first = row == null ? null : row.findViewById(R.id.content_cards_list);
        }
        assertNotNull("no content cards row", first);
        return ((TextView) ((ViewGroup) first).getChildAt(0)).getText().toString();
    }
}

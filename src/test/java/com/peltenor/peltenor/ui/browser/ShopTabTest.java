package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen opens on the shop tab, which lists the catalogue of the stand-in backend; a tap
 * on a SKU's card opens that SKU's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {
    /**
     * The backend is started once, before any test in this class, and the shop loads its catalogue
     * from it.
     */
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void shopTabListsTheCatalogueAndATapOpensTheSkuPage() throws Exception {
        // Runs whatever the main looper already has queued, so the activity is built after that
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // Idles again so fragment work queued during setup is done before the primary navigation
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shop = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shop instanceof BrowserForPurchaseFragment);
        checkShop(activity, (BrowserFragment) shop);
    }

    /** The catalogue's category tabs, the SKUs of the first tab and of A-Z, and a tap on a SKU opening its page. */
    static void checkShop(android.app.Activity activity, BrowserFragment browser) throws Exception {
        // Waits up to 200 × 25 ms = 5 s for the catalogue; inventory is only set after later
        // main-looper work, so each pass sleeps and then idles the looper.
        for (int i = 0; i < 200 && browser.inventory == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the catalogue did not load", browser.inventory);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < browser.tabLayout.getTabCount(); i++) {
            tabs.add(String.valueOf(browser.tabLayout.getTabAt(i).getText()));
        }
        // A-Z comes last, after the categories; the tab index 2 used below relies on this order.
        assertEquals(List.of("Food & Drink", "Books & Music", "A-Z"), tabs);
        assertEquals(List.of("Coffee House"), shownSkus(browser.recyclerView));

        // Selecting a tab refills the list, so shownSkus lays the list out again before reading
        // it.
        browser.tabLayout.getTabAt(2).select();
        // A-Z lists every SKU by name, so "Book Nook" is child 0, the one tapped next.
        assertEquals(List.of("Book Nook", "Coffee House"), shownSkus(browser.recyclerView));
        browser.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no SKU page opened", opened);
        assertEquals(SKUDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped card was "Book Nook", whose uid is "sku-books".
        assertEquals("sku-books", ((SKU) opened.getSerializableExtra("INTENT_EXTRA_SKU")).uid);
    }

    private static List<String> shownSkus(RecyclerView list) {
        assertEquals(View.VISIBLE, list.getVisibility());
        // A RecyclerView adds its cards only once it is measured and laid out; without this the
        // child count stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each card shows the SKU's name in its merchant field.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.browser_cards_card_merchant)).getText().toString());
        }
        return names;
    }
}

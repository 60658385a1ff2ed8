package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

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
 * Searching the shop tab from its toolbar: a query lists the SKUs whose names hold it; a query
 * that matches none shows the no-result text with the swappable SKUs as suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aQueryListsTheMatchingSkusAndAnUnknownOneSaysNoResult() throws Exception {
        // Lets the application's start-up work run before the activity is built.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        shadowOf(Looper.getMainLooper()).idle();
        BrowserFragment shop = (BrowserFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The catalogue loads off the main thread. This polls up to 200 × 25 ms, about 5 s, before
        // the assert reports a timeout.
        for (int i = 0; i < 200 && shop.inventory == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the catalogue did not load", shop.inventory);
        // The search field is the action view of the toolbar's menu item.
        SearchView search = (SearchView) shop.searchMenuItem.getActionView();

        // An upper-case query still matches, so matching ignores case. submit=false filters as the
        // text changes, without submitting.
        search.setQuery("BOOK", false);
        assertEquals(List.of("Book Nook"), shownSkus(shop.recyclerView));
        assertEquals(View.GONE, shop.searchBarNoResultTextView.getVisibility());

        search.setQuery("no such card", false);
        assertEquals(View.VISIBLE, shop.searchBarNoResultTextView.getVisibility());
        // With no match, the list holds the suggestions: here both stub products, in this order.
        assertEquals(List.of("Coffee House", "Book Nook"), shownSkus(shop.recyclerView));
    }

    private static List<String> shownSkus(RecyclerView list) {
        // Exact measure and layout make the RecyclerView create its rows. Only rows laid out
        // within 1080×1920 are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.browser_cards_card_merchant)).getText().toString());
        }
        return names;
    }
}

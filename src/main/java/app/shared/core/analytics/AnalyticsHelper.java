package app.shared.core.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The shop's Firebase events: a tapped SKU (with the search it came from), a category tab, a search that found nothing. */
public final class AnalyticsHelper {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsHelper(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /** A bundle holding one string parameter. */
    public Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** A SKU card was tapped; searchQuery is the search box's text, or null without a search. */
    public void trackSkuClick(String skuName, String searchQuery) {
        Bundle bundle = createBundle(FirebaseAnalytics.Param.ITEM_NAME, skuName);
        // An empty query is left out like a null one, so SELECT_CONTENT carries a search term only
        // for a real search.
        if (searchQuery != null && !searchQuery.isEmpty()) {
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchQuery);
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /** A search matched no SKU. */
    public void trackSearchNoResult(String searchQuery) {
        // This is a custom event name, not a FirebaseAnalytics.Event constant. Changing it splits
        // the event's reports.
        firebaseAnalytics.logEvent("search_no_result", createBundle(FirebaseAnalytics.Param.SEARCH_TERM, searchQuery));
    }
}

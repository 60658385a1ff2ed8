/*
 * Callback that updates a swap search fragment, its behaviour fixed by the mode given at
 * construction. Mode 0 receives the list of search results: an empty or null list shows the
 * no-results text and logs an empty_search event, and a non-null list is mapped to skus, submitted
 * to the adapter and reported to the tracker. Any other mode receives a flag that either hides the
 * results container or shows it again with the view model's current skus. Every call returns the
 * same shared result, so only the effects on the fragment matter.
 */
package app.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import au.com.peltenor.view.ui.SwapActivity;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

public final class SearchResultHandler implements Function1 {
    public final int mode;
    public final SwapSearchFragment fragment;

    public SearchResultHandler(SwapSearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult result = VoidResult.INSTANCE;
        SwapSearchFragment fragment = this.fragment;
        // Mode 0 receives the search results, any other mode a flag that hides the results.
        switch (this.mode) {
            case 0:
                ArrayList list = (ArrayList) obj;
                // setVisibility takes View constants: 8 is GONE and 0 is VISIBLE.
                if (list != null && !list.isEmpty()) {
                    fragment.getBinding().noResultsText.setVisibility(8);
                } else {
                    fragment.getBinding().noResultsText.setVisibility(0);
                    fragment.getBinding().noResultsText.setText(fragment.getString(R.string.search_bar_no_result_swap_mode));
                    FragmentActivity activity = fragment.getActivity();
                    // Analytics run only when the hosting activity is a SwapActivity; in any other
                    // host an empty result only updates the text.
                    Context context = activity instanceof SwapActivity ? (SwapActivity) activity : null;
                    if (context != null) {
                        PeltenorApplication application = (PeltenorApplication) context.getApplicationContext();
                        AnalyticsTracker firebaseAnalytics = application.defaultTracker;
                        String searchTerm = (String) fragment.getViewModel().searchTerm.getValue();
                        Bundle bundle = new Bundle();
                        bundle.putString("content_type", "sku");
                        bundle.putString("search_term", searchTerm);
                        // The empty_search event is sent twice with content type sku and the
                        // current search term: once through the tracker's analytics, and once
                        // through its event client with the tracker's base properties merged in.
                        firebaseAnalytics.analytics.logEvent(bundle, "empty_search");
                        JsonPropertiesBuilder builder = new JsonPropertiesBuilder();
                        JsonBuilderHelpers.put(builder, "content_type", "sku");
                        JsonBuilderHelpers.put(builder, "search_term", searchTerm);
                        PropertyMerger.putAll(builder, firebaseAnalytics.baseProperties());
                        JsonObject properties = builder.build();
                        ((EventClient) firebaseAnalytics.client).dispatcher.send("empty_search", properties, 1);
                    }
                }
                // A null list leaves the adapter untouched, while an empty list still reaches it
                // and clears the displayed results.
                if (list != null) {
                    SearchAdapter searchAdapter = fragment.adapter;
                    ArrayList skus = SwapSearchFragment.mapSkus(list);
                    searchAdapter.differ.submitList(skus, null);
                    // requireActivity throws if the fragment is not attached, unlike the
                    // getActivity call in the empty branch.
                    FragmentActivity requiredActivity = fragment.requireActivity();
                    Context context = requiredActivity instanceof SwapActivity ? (SwapActivity) requiredActivity : null;
                    AnalyticsTracker tracker;
                    if (context != null) {
                        tracker = ((PeltenorApplication) context.getApplicationContext()).defaultTracker;
                    } else {
                        tracker = null;
                    }
                    if (tracker != null) {
                        AnalyticsTracker.trackSearchResults(tracker, list, (String) fragment.getViewModel().searchTerm.getValue(), null, 4);
                    }
                }
                return result;
            default:
                Boolean bool = (Boolean) obj;
                if (RuntimeChecks.areEqual(bool, Boolean.TRUE)) {
                    fragment.getBinding().resultsContainer.setVisibility(8);
                } else {
                    fragment.getBinding().resultsContainer.setVisibility(0);
                    fragment.getBinding().noResultsText.setVisibility(8);
                    // Redisplays the sku list currently held by the view model, not the list from
                    // the last search callback.
                    fragment.displaySkus((ArrayList) fragment.getViewModel().skus.getValue());
                }
                return result;
        }
    }
}

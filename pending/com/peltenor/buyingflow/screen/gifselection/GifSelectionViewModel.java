package com.peltenor.buyingflow.screen.gifselection;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;

import kotlinx.serialization.json.c;

import mdi.sdk.Analytics;
import mdi.sdk.AnalyticsEvent;
import mdi.sdk.AnalyticsPayload;
import mdi.sdk.CheckoutStepCompletedEvent;
import mdi.sdk.CheckoutStepElement;
import mdi.sdk.CheckoutStepName;
import mdi.sdk.DefaultAnalytics;
import mdi.sdk.EventEffectFactory;
import mdi.sdk.EventStateReducer;
import mdi.sdk.GifSearchChanged;
import mdi.sdk.GifSearchReset;
import mdi.sdk.GifSelected;
import mdi.sdk.GifSelectionEvent;
import mdi.sdk.GifSelectionState;
import mdi.sdk.JsonBuilder;
import mdi.sdk.JsonSupport;
import mdi.sdk.KotlinSupport;
import mdi.sdk.MviViewModel;
import mdi.sdk.SearchQueryReducer;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;

/**
 * Handles GIF search and selection, seeding the search with a region-specific query from remote
 * config.
 */
public final class GifSelectionViewModel extends MviViewModel {
    public final Analytics analytics;
    public String customSearch;
    public final RemoteConfigDataSource remoteConfig;

    public GifSelectionViewModel(Analytics analytics, RemoteConfigDataSource remoteConfig) {
        KotlinSupport.checkNotNullParameter(analytics, "analytics");
        KotlinSupport.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        // Set before the remote-config read, so the field is never null.
        this.customSearch = "";
        ((DefaultAnalytics) analytics).logEvent(AnalyticsEvent.GIF_SELECTION_VIEWED);
        String customSearchForGif = remoteConfig.getRegionConfig().getCustomSearchForGif();
        this.customSearch = customSearchForGif;
        // The initial search runs with the region's custom query.
        setState(new SearchQueryReducer(customSearchForGif, 7));
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        GifSelectionEvent event = (GifSelectionEvent) uiEvent;
        KotlinSupport.checkNotNullParameter(event, "event");
        if (event instanceof GifSearchChanged) {
            // Empty queries are ignored, so clearing the search box leaves the current results in
            // place.
            if (((GifSearchChanged) event).query.length() > 0) {
                setState(new EventStateReducer(event, 27));
            }
        } else if (event instanceof GifSearchReset) {
            // A reset goes back to the region's custom query, not to an empty search.
            String str = this.customSearch;
            this.customSearch = str;
            setState(new SearchQueryReducer(str, 7));
        } else if (event instanceof GifSelected) {
            GifSelected gifSelected = (GifSelected) event;
            // The bitmask tells the event which optional arguments were not supplied and should
            // take their defaults.
            AnalyticsPayload analyticsEvent = new CheckoutStepCompletedEvent(CheckoutStepElement.GIF, null, CheckoutStepName.WRAP, gifSelected.gifLabel, gifSelected.productName, null, null, null, null, null, 994);
            DefaultAnalytics defaultAnalytics = (DefaultAnalytics) this.analytics;
            defaultAnalytics.getClass();
            AnalyticsEvent agVar = AnalyticsEvent.ORDER_FAILED;
            c stepProperties = analyticsEvent.toJson();
            c commonProperties = defaultAnalytics.context.toJson();
            KotlinSupport.checkNotNullParameter(stepProperties, "<this>");
            JsonBuilder builder = new JsonBuilder();
            // Step properties go in first and common context properties second, so a key present
            // in both ends up with the context value if putAll overwrites.
            JsonSupport.putAll(builder, stepProperties);
            JsonSupport.putAll(builder, commonProperties);
            defaultAnalytics.client.track("Checkout Step Completed", builder.build(), 2);
            // The analytics event is tracked before the effect is sent, so it is logged even if
            // the screen navigates away.
            sendEffect(new EventEffectFactory(event, 21));
        }
    }

    @Override
    public final UiState initialState() {
        return new GifSelectionState("");
    }
}

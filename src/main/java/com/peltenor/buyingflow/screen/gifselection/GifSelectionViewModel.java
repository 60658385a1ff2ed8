/*
 * Runs the GIF picker in the buying flow as an MVI view model. It logs a screen view on creation,
 * seeds the search query from the regional remote config, updates the query from user input, and
 * on a pick reports a checkout-step analytics event and then emits an effect. customSearch keeps
 * the configured default query so that a reset can restore it.
 */
package com.peltenor.buyingflow.screen.gifselection;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;

import kotlinx.serialization.json.JsonObject;

import app.sdk.Tag3;
import app.sdk.AnalyticsEvent;
import app.sdk.GiftCardProps;
import app.sdk.CardType;
import app.sdk.PackagingType;
import app.sdk.AnalyticsTracker3;
import mdi.sdk.EventEffectFactory;
import mdi.sdk.EventStateReducer;
import mdi.sdk.GifSearchChanged;
import mdi.sdk.GifSearchReset;
import mdi.sdk.GifSelected;
import mdi.sdk.GifSelectionEvent;
import mdi.sdk.GifSelectionState;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.sdk.JsonProps;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.MviViewModel;
import mdi.sdk.SearchQueryReducer;
import app.sdk.BaseMarker;

public final class GifSelectionViewModel extends MviViewModel {
    public final Tag3 analytics;
    public String customSearch;
    public final RemoteConfigDataSource remoteConfig;

    public GifSelectionViewModel(Tag3 analytics, RemoteConfigDataSource remoteConfig) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.customSearch = "";
        ((AnalyticsTracker3) analytics).track(AnalyticsEvent.GIF_SELECTION_VIEWED);
        // The configured default replaces the empty start value before the first state update, so
        // the first search shown is the region's default query.
        String customSearchForGif = remoteConfig.getRegionConfig().getCustomSearchForGif();
        this.customSearch = customSearchForGif;
        updateState(new SearchQueryReducer(customSearchForGif, 7));
    }

    @Override
    public final void handleEvent(BaseMarker uiEvent) {
        GifSelectionEvent event = (GifSelectionEvent) uiEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof GifSearchChanged) {
            // Empty queries are ignored, so clearing the text field leaves the previous query in
            // state; going back to the default is done through GifSearchReset.
            if (((GifSearchChanged) event).query.length() > 0) {
                updateState(new EventStateReducer(event, 27));
            }
        } else if (event instanceof GifSearchReset) {
            String str = this.customSearch;
            this.customSearch = str;
            updateState(new SearchQueryReducer(str, 7));
        } else if (event instanceof GifSelected) {
            GifSelected gifSelected = (GifSelected) event;
            // The GIF label and the product name are the only values taken from the pick; card
            // type is always GIF and packaging is always wrap.
            GiftCardProps analyticsEvent = new GiftCardProps(CardType.GIF, null, PackagingType.WRAP, gifSelected.gifLabel, gifSelected.productName, null, null, null, null, null, 994);
            AnalyticsTracker3 defaultAnalytics = (AnalyticsTracker3) this.analytics;
            defaultAnalytics.getClass();
            AnalyticsEvent agVar = AnalyticsEvent.ORDER_FAILED;
            JsonObject stepProperties = analyticsEvent.toJson();
            JsonObject commonProperties = defaultAnalytics.session.toJson();
            Intrinsics.checkNotNullParameter(stepProperties, "<this>");
            // Step properties and session properties are merged into one JSON object, sent under
            // the checkout-step-completed event name.
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonProps.putAll(builder, stepProperties);
            JsonProps.putAll(builder, commonProperties);
            defaultAnalytics.client.track("Checkout Step Completed", builder.build(), 2);
            runAsyncAction(new EventEffectFactory(event, 21));
        }
    }

    @Override
    public final Object createInitialState() {
        // Starts with an empty query; the constructor's reducer then sets the configured default.
        return new GifSelectionState("");
    }
}

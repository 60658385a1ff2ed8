/*
 * Turns the gift theme screen's continue action into a checkout analytics event. The view model
 * starts in the gift theme screen state and receives view events through onEvent. On a continue
 * event it builds a completed-step payload for the greeting card step of a wrap checkout. The
 * payload carries the chosen theme and the session's purchase instance id, and is sent with the
 * tracker's shared properties as "Checkout Step Completed".
 */
package com.peltenor.peltenor.ui.browser;

import kotlinx.serialization.json.c;

import mdi.sdk.Analytics;
import mdi.sdk.AnalyticsEventName;
import mdi.sdk.AnalyticsPayload;
import mdi.sdk.AnalyticsTracker;
import mdi.sdk.CheckoutStep;
import mdi.sdk.CheckoutStepCompleted;
import mdi.sdk.CheckoutType;
import mdi.sdk.EventViewModel;
import mdi.sdk.GiftThemeContinueEvent;
import mdi.sdk.GiftThemeEvent;
import mdi.sdk.JsonBuilder;
import mdi.sdk.JsonBuilders;
import mdi.sdk.NullChecks;
import mdi.sdk.ScreenState;
import mdi.sdk.Session;
import mdi.sdk.SessionManager;
import mdi.sdk.ViewEvent;
import mdi.sdk.ViewState;

public final class GiftThemeViewModel extends EventViewModel {
    public final Analytics analytics;
    public final Session session;

    public GiftThemeViewModel(Analytics analytics, Session session) {
        NullChecks.checkParameterNotNull(analytics, "analytics");
        NullChecks.checkParameterNotNull(session, "session");
        this.analytics = analytics;
        this.session = session;
    }

    @Override
    public final void onEvent(ViewEvent event) {
        // Any event that is not a GiftThemeEvent fails here with a ClassCastException before
        // handleEvent runs.
        handleEvent((GiftThemeEvent) event);
    }

    @Override
    public final ViewState initialState() {
        return ScreenState.GIFT_THEME;
    }

    public final void handleEvent(GiftThemeEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        // Only the continue event is handled; every other gift theme event returns without
        // tracking anything.
        if (event instanceof GiftThemeContinueEvent) {
            CheckoutStepCompleted.Companion.getClass();
            CheckoutStep step = CheckoutStep.GREETING_CARD;
            CheckoutType method = CheckoutType.WRAP;
            // The session is cast to SessionManager, so any other Session implementation throws
            // ClassCastException here; the id is then null-checked before it goes into the
            // payload.
            String purchaseInstanceId = ((SessionManager) session).getPurchaseInstanceId();
            NullChecks.checkExpressionNotNull(purchaseInstanceId, "getPurchaseInstanceId(...)");
            String theme = ((GiftThemeContinueEvent) event).theme;
            AnalyticsPayload request = new CheckoutStepCompleted(step, null, method, null, purchaseInstanceId, null, theme, null, null, null, 938);
            AnalyticsTracker tracker = (AnalyticsTracker) analytics;
            tracker.getClass();
            AnalyticsEventName orderFailed = AnalyticsEventName.ORDER_FAILED;
            AnalyticsEventName orderFailedCopy = AnalyticsEventName.ORDER_FAILED;
            // Merge the step's properties with the tracker's shared properties
            c stepProperties = request.toJson();
            c sharedProperties = tracker.superProperties.toJson();
            NullChecks.checkParameterNotNull(stepProperties, "<this>");
            JsonBuilder builder = new JsonBuilder();
            JsonBuilders.putAll(builder, stepProperties);
            // Shared properties are added after the step's own, so both sets go out in one JSON
            // object.
            JsonBuilders.putAll(builder, sharedProperties);
            c properties = builder.build();
            AnalyticsEventName mergedOrderFailed = AnalyticsEventName.ORDER_FAILED;
            AnalyticsEventName mergedOrderFailedCopy = AnalyticsEventName.ORDER_FAILED;
            tracker.client.track("Checkout Step Completed", properties, 2);
        }
    }
}

/*
 * Records analytics when the user continues past the send-to-friend recipient screen. Events
 * arrive through onEvent, which narrows them to recipient events. Only a continue event builds a
 * completed-step payload for the delivery-continue step of a send checkout, tagged with the
 * session's purchase instance id. The payload also gets three flags saying whether the name, email
 * and message fields were filled; the typed values themselves are not passed to it. It is merged
 * with the tracker's shared properties and sent as "Checkout Step Completed".
 */
package com.peltenor.peltenor.ui.browser.adapter;

import kotlinx.serialization.json.c;

import mdi.sdk.Analytics;
import mdi.sdk.AnalyticsEventName;
import mdi.sdk.AnalyticsPayload;
import mdi.sdk.AnalyticsTracker;
import mdi.sdk.CheckoutStep;
import mdi.sdk.CheckoutStepCompleted;
import mdi.sdk.CheckoutType;
import mdi.sdk.EventViewModel;
import mdi.sdk.JsonBuilder;
import mdi.sdk.JsonBuilders;
import mdi.sdk.NullChecks;
import mdi.sdk.RecipientContinueEvent;
import mdi.sdk.ScreenState;
import mdi.sdk.SendFriendRecipientEvent;
import mdi.sdk.Session;
import mdi.sdk.SessionManager;
import mdi.sdk.ViewEvent;
import mdi.sdk.ViewState;

public final class SendFriendRecipientActivityViewModel extends EventViewModel {
    public final Analytics analytics;
    public final Session session;

    public SendFriendRecipientActivityViewModel(Analytics analytics, Session session) {
        NullChecks.checkParameterNotNull(analytics, "analytics");
        NullChecks.checkParameterNotNull(session, "session");
        this.analytics = analytics;
        this.session = session;
    }

    @Override
    public final void onEvent(ViewEvent event) {
        // A view event of any other type throws ClassCastException here.
        handleEvent((SendFriendRecipientEvent) event);
    }

    @Override
    public final ViewState initialState() {
        return ScreenState.SEND_FRIEND_RECIPIENT;
    }

    public final void handleEvent(SendFriendRecipientEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        if (event instanceof RecipientContinueEvent) {
            CheckoutStep step = CheckoutStep.DELIVERY_CONTINUE;
            CheckoutType method = CheckoutType.SEND;
            String purchaseInstanceId = ((SessionManager) session).getPurchaseInstanceId();
            RecipientContinueEvent recipient = (RecipientContinueEvent) event;
            // Each flag is true for any non-empty string, so a name of one space counts as filled;
            // for example name "Ann", email "" and message "Hi" give true, false, true. A null
            // field throws NullPointerException here.
            boolean hasMessage = recipient.message.length() > 0;
            boolean hasName = recipient.name.length() > 0;
            boolean hasEmail = recipient.email.length() > 0;
            CheckoutStepCompleted.Companion.getClass();
            // The id is null-checked only after the field flags are computed, just before it goes
            // into the payload.
            NullChecks.checkNotNull(purchaseInstanceId);
            Boolean nameFilled = hasName;
            Boolean emailFilled = hasEmail;
            Boolean messageFilled = hasMessage;
            AnalyticsPayload request = new CheckoutStepCompleted(step, null, method, null, purchaseInstanceId, null, null, nameFilled, emailFilled, messageFilled, 106);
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
            // Shared properties go in second, after the step's own flags and ids.
            JsonBuilders.putAll(builder, sharedProperties);
            c properties = builder.build();
            AnalyticsEventName mergedOrderFailed = AnalyticsEventName.ORDER_FAILED;
            AnalyticsEventName mergedOrderFailedCopy = AnalyticsEventName.ORDER_FAILED;
            tracker.client.track("Checkout Step Completed", properties, 2);
        }
    }
}

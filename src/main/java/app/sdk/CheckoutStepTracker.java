package app.sdk;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * The UI state never changes; each event only sends one analytics call.
 */
public final class CheckoutStepTracker extends MviViewModel {
    public final Tag3 analytics;
    public final EmptyMarker8 session;

    public CheckoutStepTracker(Tag3 analytics, EmptyMarker8 session) {
        super();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(session, "session");
        this.analytics = analytics;
        this.session = session;
    }

    /**
     * What the default view-model factory calls (the graph's view-model component is not built):
     * the screen's own analytics client, and the purchase the screen was opened for (its
     * INTENT_PURCHASE_INSTANCE_ID, or a new id for this purchase when none was passed).
     */
    public CheckoutStepTracker(SavedStateHandle state) {
        this(new AnalyticsTracker3(new AnalyticsClient(new AnalyticsContext(new AnalyticsOptions(null)))),
                PurchaseSession.of((String) state.get("INTENT_PURCHASE_INSTANCE_ID")));
    }

    @Override
    public final void handleEvent(BaseMarker event) {
        trackCheckoutStep((GiftThemeSelectedAction) event);
    }

    @Override
    public final Object createInitialState() {
        return Sentinels.primary;
    }

    /**
     * Sends "Checkout Step Completed" with a greeting card wrapped, the purchase instance id and
     * the order id.
     */
    public final void trackCheckoutStep(GiftThemeSelectedAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Object companion = GiftCardProps.Companion;
        CardType cardType = CardType.GREETING_CARD;
        PackagingType packagingType = PackagingType.WRAP;
        String purchaseInstanceId = ((PurchaseSession) this.session).getPurchaseInstanceId();
        Intrinsics.checkNotNullExpressionValue(purchaseInstanceId, "getPurchaseInstanceId(...)");
        String orderId = event.themeUid;
        GiftCardProps card = new GiftCardProps(cardType, null, packagingType, null, purchaseInstanceId, null, orderId, null, null, null, 938);
        AnalyticsTracker3 tracker = (AnalyticsTracker3) this.analytics;
        tracker.getClass();
        JsonObject cardProps = card.toJson();
        JsonObject sessionProps = tracker.session.toJson();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // The session props are put after the card props, so on a shared key the session value
        // wins.
        JsonProps.putAll(builder, cardProps);
        JsonProps.putAll(builder, sessionProps);
        JsonObject props = builder.build();
        // The event name is fixed; the step travels in the props.
        tracker.client.track("Checkout Step Completed", props, 2);
    }
}

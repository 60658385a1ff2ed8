package app.sdk;

/**
 * The UI state never changes; each event only sends one analytics call.
 */
public final class CheckoutStepTracker extends MviViewModel {
    public final Tag3 analytics;
    public final EmptyMarker8 session;

    public CheckoutStepTracker(Tag3 analytics, EmptyMarker8 session) {
        NullChecks.checkParameter(analytics, "analytics");
        NullChecks.checkParameter(session, "session");
        super();
        this.analytics = analytics;
        this.session = session;
    }

    @Override
    public final void handleEvent(BaseMarker event) {
        trackCheckoutStep((CheckoutEvent) event);
    }

    @Override
    public final UiState createInitialState() {
        return Sentinels.primary;
    }

    /**
     * Sends "Checkout Step Completed" with a greeting card wrapped, the purchase instance id and
     * the order id.
     */
    public final void trackCheckoutStep(CheckoutEvent event) {
        NullChecks.checkParameter(event, "event");
        Object companion = GiftCardProps.Companion;
        CardType cardType = CardType.GREETING_CARD;
        PackagingType packagingType = PackagingType.WRAP;
        String purchaseInstanceId = ((PurchaseSession) this.session).getPurchaseInstanceId();
        NullChecks.checkExpression(purchaseInstanceId, "getPurchaseInstanceId(...)");
        String orderId = event.orderId;
        FlowRunner card = new GiftCardProps(cardType, null, packagingType, null, purchaseInstanceId, null, orderId, null, null, null, 938);
        AnalyticsTracker3 tracker = (AnalyticsTracker3) this.analytics;
        tracker.getClass();
        AnalyticsEvent step = AnalyticsEvent.ORDER_FAILED;
        kotlinx.serialization.json.c cardProps = card.toJson();
        kotlinx.serialization.json.c sessionProps = tracker.session.toJson();
        JsonPropsBuilder builder = new JsonPropsBuilder();
        // The session props are put after the card props, so on a shared key the session value
        // wins.
        JsonProps.putAll(builder, cardProps);
        JsonProps.putAll(builder, sessionProps);
        kotlinx.serialization.json.c props = builder.build();
        // The step value ORDER_FAILED is never used; the event name is the fixed string above.
        tracker.client.trackEvent("Checkout Step Completed", props, 2);
    }
}

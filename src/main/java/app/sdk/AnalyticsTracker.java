package app.sdk;

import android.os.Bundle;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The app's analytics, one for all screens: named events (eventLogger, kept in order in memory) and
 * product events with properties (analytics.client and track), which go on to the app's analytics
 * client.
 */
public final class AnalyticsTracker {
    /** The app's analytics client and Firebase Analytics, which the graph builds the tracker on. */
    public final Tag3 peltenorAnalytics;
    public final com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Tag3 peltenorAnalytics, com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics) {
        this.peltenorAnalytics = peltenorAnalytics;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /** Events with a name and optional parameters. */
    public final EventLogger eventLogger = new EventLogger();
    /** Product events with JSON properties. */
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher(this);
    /** The event names logged so far, in order, by either channel. */
    public final List<String> events = new ArrayList<>();

    /** Reports the fields a user got an error on: each pair is the field name and its message. */
    public void trackFieldErrors(List<Pair<String, String>> fieldErrors) {
        for (Pair<String, String> error : fieldErrors) {
            // One event per field, named after the field: ("email", message) gives
            // "field_error_email". The message itself is not sent.
            eventLogger.logEvent(null, "field_error_" + error.getFirst());
        }
    }

    /** Reports a personal video or audio message that finished uploading. */
    public void trackPersonalMessageUploadSuccessful(String mediaName, String mediaUid, SKU sku, Denomination denomination) {
        eventLogger.logEvent(null, "personal_message_upload_successful");
    }

    /**
     * Reports one product event of the buying flow to the analytics client: an order's outcome, or
     * one of PurchaseViewModel's events, named after its class ("ProductAddedEvent" is "Product
     * Added") with its fields as properties.
     */
    public void track(Object event) {
        // The class's simple name is listed for every event, including the two order outcomes.
        events.add(event.getClass().getSimpleName());
        if (event instanceof TrackOrderFailed) {
            TrackingData data = ((TrackOrderFailed) event).orderFailedTrackingData;
            java.util.Map<String, String> props = new java.util.LinkedHashMap<>();
            // Lowercased with Locale.ROOT so the value does not depend on the device language. A
            // null payment method throws here.
            props.put("payment_method", data.getPaymentMethod().name().toLowerCase(java.util.Locale.ROOT));
            // Falls back to the order response when there is no error message.
            props.put("failure_reason", data.getErrorMessage() != null ? data.getErrorMessage() : data.getOrderResponse());
            sendEvent("Order Failed", props);
        } else if (event instanceof TrackOrderCompletion) {
            OrderCompletionTrackingData data = ((TrackOrderCompletion) event).orderCompleteTrackingData;
            java.util.Map<String, String> props = new java.util.LinkedHashMap<>();
            props.put("order_id", data.orderNumber);
            props.put("product_id", data.skuId);
            props.put("currency", data.currency);
            props.put("total", String.valueOf(data.total));
            props.put("payment_method", data.paymentMethodType.name().toLowerCase(java.util.Locale.ROOT));
            props.put("buying_for", data.buyForType.name().toLowerCase(java.util.Locale.ROOT));
            // A null promo code is kept as a key and goes out as JSON null.
            props.put("promo_code", data.promoCode);
            sendEvent("Order Completed", props);
        } else {
            java.util.Map<String, String> props = new java.util.LinkedHashMap<>();
            // getDeclaredFields covers only this class's own fields, not inherited ones, and its
            // order is not specified. Static fields are skipped so constants do not become
            // properties.
            for (java.lang.reflect.Field field : event.getClass().getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Needed to read private fields.
                field.setAccessible(true);
                try {
                    // camelCase keys become snake_case: "orderNumber" gives "order_number". A null
                    // field value is sent as the string "null".
                    props.put(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(java.util.Locale.ROOT), String.valueOf(field.get(event)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Only a trailing "Event" is removed, and words split only at a lower-to-upper change.
            // "ProductAddedEvent" gives "Product Added", but "SKUViewedEvent" gives "SKUViewed".
            String name = event.getClass().getSimpleName().replaceAll("Event$", "").replaceAll("([a-z])([A-Z])", "$1 $2");
            sendEvent(name, props);
        }
    }

    /** An order's outcome or a buying-flow event to the analytics client. */
    private void sendEvent(String name, java.util.Map<String, String> props) {
        kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
        for (java.util.Map.Entry<String, String> prop : props.entrySet()) {
            // Every value goes out as a JSON string, even numbers such as total; a null value
            // becomes JSON null.
            builder.put(prop.getKey(), kotlinx.serialization.json.JsonElementKt.JsonPrimitive(prop.getValue()));
        }
        sendToClient(name, builder.build(), 3);
    }

    /** One event to the app's analytics client, its properties first and the session's after (as CheckoutStepTracker sends). */
    void sendToClient(String name, kotlinx.serialization.json.JsonObject properties, int kind) {
        // Without an AnalyticsTracker3 client the event is dropped, although its name is already
        // in events.
        if (!(peltenorAnalytics instanceof AnalyticsTracker3)) {
            return;
        }
        AnalyticsTracker3 client = (AnalyticsTracker3) peltenorAnalytics;
        kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
        JsonProps.putAll(builder, properties);
        JsonProps.putAll(builder, client.session.toJson());
        client.client.track(name, builder.build(), kind);
    }

    /** The common properties sent with each product event. */
    public kotlinx.serialization.json.JsonObject getEventProperties() {
        // A new empty object on each call, so nothing is shared between callers.
        return new kotlinx.serialization.json.JsonObject(new java.util.HashMap<>());
    }

    /** Reports that checkout started for this SKU at this amount. */
    public void trackCheckoutStarted(SKU sku, Denomination denomination) {
        Bundle bundle = new Bundle();
        // Unlike buildItemBundle, this needs a non-null denomination. Currency is null when the
        // denomination has none.
        bundle.putString("currency", denomination.priceCurrency != null ? denomination.priceCurrency.getCurrencyCode() : null);
        // Firebase's begin_checkout takes its items as a Bundle array; this one has a single item.
        bundle.putParcelableArray("items", new Bundle[] {buildItemBundle(sku, denomination)});
        eventLogger.logEvent(bundle, "begin_checkout");
    }

    /** The analytics item for a SKU, with its amount when one is chosen. */
    public static Bundle buildItemBundle(SKU sku, Denomination denomination) {
        Bundle item = new Bundle();
        item.putString("item_id", sku.uid);
        item.putString("item_name", sku.name);
        // Price is left out when no amount is chosen. As a double it is approximate for amounts
        // with many digits.
        if (denomination != null && denomination.price != null) {
            item.putDouble("price", denomination.price.doubleValue());
        }
        return item;
    }

    public final class EventLogger {
        public void logEvent(Bundle parameters, String name) {
            // Only the name is kept, in the shared events list.
            events.add(name);
        }
    }

}

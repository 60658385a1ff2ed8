package app.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The properties of a "Checkout Step Completed" analytics event: what the gift is sent as and how
 * it is packaged, the purchase (cart) it belongs to and the order (here the chosen theme). Fields
 * left null are not sent.
 */
public final class GiftCardProps {
    public static final Companion Companion = new Companion();

    public final CardType cardType;
    public final String cardValue;
    public final PackagingType packagingType;
    public final String currency;
    public final String purchaseInstanceId;
    public final String productId;
    public final String orderId;
    public final String shippingMethod;
    public final String paymentMethod;
    public final String source;

    /** The last argument marks which of the ten fields were left out (bit i: field i); those are null. */
    public GiftCardProps(CardType cardType, String cardValue, PackagingType packagingType, String currency,
            String purchaseInstanceId, String productId, String orderId, String shippingMethod,
            String paymentMethod, String source, int defaults) {
        this.cardType = cardType;
        this.cardValue = cardValue;
        this.packagingType = packagingType;
        this.currency = currency;
        this.purchaseInstanceId = purchaseInstanceId;
        this.productId = productId;
        this.orderId = orderId;
        this.shippingMethod = shippingMethod;
        this.paymentMethod = paymentMethod;
        this.source = source;
    }

    /**
     * Example: only cardType and currency "EUR" set gives an object with just "card_type" and
     * "currency".
     */
    public JsonObject toJson() {
        // LinkedHashMap keeps insertion order, so the JSON always lists keys in this fixed order.
        Map<String, JsonElement> values = new LinkedHashMap<>();
        // The types are sent by their value string; a null type leaves the key out.
        put(values, "card_type", cardType == null ? null : cardType.value);
        put(values, "card_value", cardValue);
        put(values, "packaging", packagingType == null ? null : packagingType.value);
        put(values, "currency", currency);
        // The purchase instance id goes out under "cart_id".
        put(values, "cart_id", purchaseInstanceId);
        put(values, "product_id", productId);
        put(values, "order_id", orderId);
        put(values, "shipping_method", shippingMethod);
        put(values, "payment_method", paymentMethod);
        put(values, "source", source);
        return new JsonObject(values);
    }

    /**
     * A null value leaves its key out instead of sending JSON null.
     */
    private static void put(Map<String, JsonElement> values, String key, String value) {
        if (value != null) {
            values.put(key, JsonElementKt.JsonPrimitive(value));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

package app.sdk;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.GiftDeliveryMethod;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowdata.payment.model.GiftDescriptorCacheKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Fills the properties of a product event for buildJsonObject; kind picks the event. Kind 1,
 * recipient details submitted: the product, its value and currency, the delivery method and whether
 * a media message is attached.
 */
public final class TrackingPropertiesBuilder implements Function1<JsonObjectBuilder, Unit> {
    public final GiftDeliveryMethod deliveryMethod;
    public final Denomination denomination;
    public final GiftDescriptorCache cache;
    public final AnalyticsTracker tracker;
    public final SKU sku;
    public final int kind;

    public TrackingPropertiesBuilder(GiftDeliveryMethod deliveryMethod, Denomination denomination, GiftDescriptorCache cache,
            AnalyticsTracker tracker, SKU sku, int kind) {
        this.deliveryMethod = deliveryMethod;
        this.denomination = denomination;
        this.cache = cache;
        this.tracker = tracker;
        this.sku = sku;
        this.kind = kind;
    }

    /**
     * Returns Unit because this is a Kotlin Function1 lambda body for buildJsonObject.
     */
    @Override
    public Unit invoke(JsonObjectBuilder builder) {
        // Each group is written only when its source is present, so a missing product leaves out
        // both product_id and name.
        if (sku != null) {
            JsonElementBuildersKt.put(builder, "product_id", sku.code);
            JsonElementBuildersKt.put(builder, "name", sku.displayName);
        }
        if (denomination != null && denomination.value != null) {
            // Sent as a double: 25.50 becomes 25.5, and amounts with many digits may lose some.
            JsonElementBuildersKt.put(builder, "price", denomination.value.doubleValue());
            // A value without a currency still writes the currency key, as JSON null.
            JsonElementBuildersKt.put(builder, "currency", denomination.valueCurrency == null ? null : denomination.valueCurrency.getCurrencyCode());
        }
        if (deliveryMethod != null) {
            JsonElementBuildersKt.put(builder, "delivery_method", GiftDescriptorCacheKt.deliveryMethodName(deliveryMethod));
        }
        // Always written; false when there is no cache or no media.
        JsonElementBuildersKt.put(builder, "has_media", cache != null && cache.getMediaDto() != null);
        return Unit.INSTANCE;
    }
}

/*
 * Fills a JSON properties builder with analytics fields for a gift purchase. It writes a
 * one-element products array built by productBuilder from the SKU and denomination, then the
 * schedule flag and currency code, then the delivery method, message and theme identifiers from
 * the optional descriptor cache, and finally the tracker's common properties. It runs as a
 * Function1 over the builder and returns UnitValue.INSTANCE.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.GiftDeliveryMethod;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowdata.payment.model.GiftDescriptorCacheKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ProductsPropertiesBuilder implements Function1 {
    public final boolean scheduleDelivery;
    public final GiftDescriptorCache descriptorCache;
    public final Denomination denomination;
    public final AnalyticsTracker productBuilder;
    public final SKU sku;

    public ProductsPropertiesBuilder(
            boolean scheduleDelivery,
            GiftDescriptorCache descriptorCache,
            Denomination denomination,
            AnalyticsTracker productBuilder,
            SKU sku) {
        this.scheduleDelivery = scheduleDelivery;
        this.descriptorCache = descriptorCache;
        this.denomination = denomination;
        this.productBuilder = productBuilder;
        this.sku = sku;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonContentBuilder buildProperties = (JsonContentBuilder) obj;
        // The builder argument must not be null, or this check fails before anything is written.
        RuntimeChecks.checkNotNullParameter(buildProperties, "$this$buildProperties");
        ListAccumulator listAccumulator = new ListAccumulator(21);
        // The accumulator receives exactly one product, and the array is built from its backing
        // ArrayList.
        listAccumulator.add(this.productBuilder.buildProduct(this.sku, this.denomination));
        kotlinx.serialization.json.JsonArray array = new kotlinx.serialization.json.JsonArray((ArrayList) listAccumulator.items);
        buildProperties.put("products", array);
        BundleUtils.putBoolean(buildProperties, "schedule_delivery", this.scheduleDelivery);
        GiftDescriptorCache cache = this.descriptorCache;
        GiftDeliveryMethod method;
        // A null cache or a null delivery method gives a null shipping_method value instead of an
        // exception; message_id and both theme fields guard against a null cache the same way.
        BundleUtils.putString(
                buildProperties,
                "shipping_method",
                (cache == null || (method = cache.getDeliveryMethod()) == null) ? null : GiftDescriptorCacheKt.deliveryMethodName(
                        method));
        BundleUtils.putString(buildProperties, "currency", this.denomination.priceCurrency.getCurrencyCode());
        GiftMediaVideoDto media;
        BundleUtils.putString(
                buildProperties,
                "message_id",
                (cache == null || (media = cache.getMediaDto()) == null) ? null : media.getUid());
        BundleUtils.putString(buildProperties, "gift_theme_id", cache != null ? cache.getThemeUid() : null);
        BundleUtils.putString(buildProperties, "gift_theme_name", cache != null ? cache.getThemeTitle() : null);
        // Common properties are added after all the gift-specific keys.
        AnalyticsMapper.addCommonProperties(buildProperties, this.productBuilder.getCommonProperties());
        return UnitValue.INSTANCE;
    }
}

/*
 * Fills a JsonBuilder with purchase-event properties for one SKU at one denomination, and the kind
 * passed at construction picks one of two property sets. Both branches build a one-item product
 * list through the tracker's buildProduct, store it under "products", add the denomination's
 * currency code, and finish by merging in the tracker's common properties. Kind 0 also sets
 * "affiliation" to "consumer", while any other kind instead writes an explicit JSON null under
 * "message_id". The function returns UnitValue.INSTANCE, so it is used only for its effect on the
 * builder it is given.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonNull;

public final class PurchaseEventProperties implements Function1 {
    /**
     * 0 selects the "affiliation" variant; every other value selects the "message_id" variant.
     */
    public final int kind;
    public final Denomination denomination;
    public final AnalyticsTracker productSource;
    public final SKU sku;

    public PurchaseEventProperties(Denomination denomination, AnalyticsTracker analyticsTracker, SKU sku, int kind) {
        this.kind = kind;
        this.denomination = denomination;
        this.productSource = analyticsTracker;
        this.sku = sku;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JsonBuilder buildProperties = (JsonBuilder) obj;
                ParameterChecks.checkNotNullParameter(buildProperties, "$this$buildProperties");
                ProductListBuilder productListBuilder = new ProductListBuilder(21);
                AnalyticsTracker analyticsTracker = this.productSource;
                productListBuilder.add(analyticsTracker.buildProduct(this.sku, this.denomination));
                // The builder's items list is cast to ArrayList and wrapped before being stored,
                // so items must actually be an ArrayList.
                buildProperties.put("products", new kotlinx.serialization.json.a((ArrayList) productListBuilder.items));
                BundleUtils.putString(buildProperties, "currency", this.denomination.priceCurrency.getCurrencyCode());
                BundleUtils.putString(buildProperties, "affiliation", "consumer");
                // Common properties are merged after the event-specific keys in both branches.
                AnalyticsMapper.putAll(buildProperties, analyticsTracker.getCommonProperties());
                return UnitValue.INSTANCE;
            default:
                JsonBuilder buildProperties2 = (JsonBuilder) obj;
                ParameterChecks.checkNotNullParameter(buildProperties2, "$this$buildProperties");
                AnalyticsTracker analyticsTracker2 = this.productSource;
                SKU sku = this.sku;
                Denomination denomination = this.denomination;
                ProductListBuilder productListBuilder2 = new ProductListBuilder(21);
                productListBuilder2.add(analyticsTracker2.buildProduct(sku, denomination));
                buildProperties2.put("products", new kotlinx.serialization.json.a((ArrayList) productListBuilder2.items));
                BundleUtils.putString(buildProperties2, "currency", this.denomination.priceCurrency.getCurrencyCode());
                // The key is present with a null value rather than left out, so consumers see
                // "message_id" in the output either way.
                buildProperties2.put("message_id", JsonNull.INSTANCE);
                AnalyticsMapper.putAll(buildProperties2, analyticsTracker2.getCommonProperties());
                return UnitValue.INSTANCE;
        }
    }
}

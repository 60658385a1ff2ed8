/*
 * Holds the properties of a product-removed analytics event as an immutable value and encodes them
 * as a JSON element. Two constructors fill the same eight fields: the one taking a seen-fields
 * bitmask rejects input that lacks any field, while the other checks three strings and fixes
 * quantity at 1. toJsonElement encodes through the companion's serializer with the default JSON
 * configuration and then normalizes the result. equals, hashCode and toString each use all eight
 * fields in declaration order.
 */
package app.sdk;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;

@SerializableModel
public final class ProductRemovedEventProps extends AnalyticsEventProps {
    /**
     * Only the last field, categories, needs its own element serializer.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new TypedListSerializer(StringValueSerializer.INSTANCE, 0)};
    /**
     * Supplies the serializer() that toJsonElement encodes with.
     */
    public static final ProductRemovedEventPropsCompanion Companion = new ProductRemovedEventPropsCompanion();
    public final String imageUrl;
    public final String name;
    public final double price;
    public final String productId;
    public final int quantity;
    public final String skuCode;
    /**
     * The public constructor does not check purchaseInstanceId, imageUrl or categories, so any of
     * them may be null.
     */
    public final String purchaseInstanceId;
    /**
     * A raw List; the last $childSerializers entry encodes its elements as strings.
     */
    public final List categories;

    /**
     * Deserialization path: seenFields has one bit per field, so all eight are required (mask
     * 255).
     */
    public ProductRemovedEventProps(int seenFields, String imageUrl, String name, double price, String productId, int quantity, String skuCode, String purchaseInstanceId, List categories) {
        // Only the low eight bits count. For example, 127 (bits 0 to 6 set, categories unseen)
        // gives 127 & 255 = 127, which fails, while 511 gives 255 and passes.
        if (255 != (seenFields & 255)) {
            SerializationExceptions.throwMissingFieldException(
                    seenFields,
                    255,
                    ProductRemovedEventPropsSerializer.INSTANCE.getDescriptor());
            // Not reached; the call above throws.
            throw null;
        }
        // No null checks are made here; each value is stored exactly as it was passed in.
        this.imageUrl = imageUrl;
        this.name = name;
        this.price = price;
        this.productId = productId;
        this.quantity = quantity;
        this.skuCode = skuCode;
        this.purchaseInstanceId = purchaseInstanceId;
        this.categories = categories;
    }

    public ProductRemovedEventProps(
            String imageUrl, String name, double price, String productId, String skuCode, String purchaseInstanceId, List categories) {
        super();
        // These checks run before any field is assigned, and only these three of the six reference
        // parameters are checked.
        RuntimeChecks.checkNotNullParameter(name, "name");
        RuntimeChecks.checkNotNullParameter(productId, "productId");
        RuntimeChecks.checkNotNullParameter(skuCode, "skuCode");
        this.imageUrl = imageUrl;
        this.name = name;
        this.price = price;
        this.productId = productId;
        // Built this way, a removal always reports quantity 1.
        this.quantity = 1;
        this.skuCode = skuCode;
        this.purchaseInstanceId = purchaseInstanceId;
        this.categories = categories;
    }

    @Override
    public final kotlinx.serialization.json.c toJsonElement() {
        // Calling getClass dereferences json, so a null DEFAULT fails here with a
        // NullPointerException before encoding starts.
        AppJson json = AppJson.DEFAULT;
        json.getClass();
        return JsonElementConverter.normalize(
                json.encodeToJsonElement(Companion.serializer(), this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, and because the class is final no subclass can make
        // equality one-sided.
        if (!(obj instanceof ProductRemovedEventProps)) {
            return false;
        }
        ProductRemovedEventProps productRemovedEventProps = (ProductRemovedEventProps) obj;
        if (!RuntimeChecks.areEqual(this.imageUrl, productRemovedEventProps.imageUrl)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.name, productRemovedEventProps.name)) {
            return false;
        }
        // Double.compare makes NaN equal to itself and tells 0.0 from -0.0, matching
        // Double.hashCode.
        if (Double.compare(this.price, productRemovedEventProps.price) != 0) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.productId, productRemovedEventProps.productId)) {
            return false;
        }
        // Because the public constructor always sets 1, a mismatch here can only involve an
        // instance built by the deserialization constructor.
        if (this.quantity != productRemovedEventProps.quantity) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.skuCode, productRemovedEventProps.skuCode)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(
                this.purchaseInstanceId, productRemovedEventProps.purchaseInstanceId)) {
            return false;
        }
        // categories is compared last, after every cheaper field check has already passed.
        return RuntimeChecks.areEqual(this.categories, productRemovedEventProps.categories);
    }

    /**
     * Folds the fields in declaration order from imageUrl to purchaseInstanceId, with 31 as the
     * multiplier at each step, then adds the categories hash on the outside.
     */
    @Override
    public final int hashCode() {
        // imageUrl and categories may be null; a null value of either hashes as 0.
        return Objects.hashCode(this.categories)
                        + HashCombiner.combine(
                                HashCombiner.combine(
                                        Bits.mix(
                                                this.quantity,
                                                HashCombiner.combine(
                                                        (Double.hashCode(this.price)
                                                                        + HashCombiner.combine(
                                                                                Objects.hashCode(this.imageUrl) * 31,
                                                                                31,
                                                                                this.name))
                                                                * 31,
                                                        31,
                                                        this.productId),
                                                31),
                                        31,
                                        this.skuCode),
                                31,
                                this.purchaseInstanceId);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null imageUrl as "null" and a price such as 9.5 as "9.5".
        StringBuilder sb =
                new StringBuilder(
                        "ProductRemovedEventProps(imageUrl="
                                + this.imageUrl
                                + ", name="
                                + this.name
                                + ", price="
                                + this.price
                                + ", productId="
                                + this.productId
                                + ", quantity="
                                + this.quantity
                                + ", skuCode="
                                + this.skuCode
                                + ", purchaseInstanceId=");
        // Appending a null String reference adds the text "null".
        sb.append(this.purchaseInstanceId);
        sb.append(", categories=");
        // The categories value and the closing parenthesis are both handed to the helper, which
        // returns the finished string.
        return StringBuilderUtils.appendWithSuffix(sb, this.categories, ")");
    }
}

/*
 * Serializable property set for a product-added event: image URL, name, price, product ID,
 * quantity, SKU code, purchase instance ID and categories. One constructor serves deserialization
 * and requires every field to be present. The other builds an event in code with quantity fixed at
 * 1. toJsonElement turns the event into a JSON object through the companion serializer. equals,
 * hashCode and toString cover all eight fields.
 */
package app.sdk;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;

@Serializable2
public final class ProductAddedEventProps extends FlowRunner {
    public static final ResultSerializers Companion = new ResultSerializers();
    /**
     * Per-field serializer slots in declaration order; only the eighth, categories, holds an
     * explicit list-of-strings serializer, and the other seven are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, new ListSerializer(StringSerializer.INSTANCE, 0)};
    public final String imageUrl;
    public final String name;
    public final double price;
    public final String productId;
    public final int quantity;
    public final String skuCode;
    public final String purchaseInstanceId;
    public final List categories;

    /**
     * i is the mask of fields that were present, and all eight bits must be set. Example: a mask
     * of 127 lacks the top bit, so 127 & 255 = 127, which is not 255, and throwMissingFields is
     * called with this class's descriptor.
     */
    public ProductAddedEventProps(int i, String str, String str2, double d, String str3, int i2, String str4, String str5, List list) {
        super();
        if (255 != (i & 255)) {
            SerializationExceptions.throwMissingFields(i, 255, ProductAddedEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageUrl = str;
        this.name = str2;
        this.price = d;
        this.productId = str3;
        this.quantity = i2;
        this.skuCode = str4;
        this.purchaseInstanceId = str5;
        this.categories = list;
    }

    @Override
    public final kotlinx.serialization.json.JsonObject toJsonElement() {
        // Encodes with the shared DEFAULT format and the companion's serializer, then converts the
        // resulting element to a JsonObject.
        JsonFormat jsonFormat = JsonFormat.DEFAULT;
        jsonFormat.getClass();
        return JsonUtils2.toJsonObject(jsonFormat.encodeToJsonElement(Companion.serializer(), this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductAddedEventProps)) {
            return false;
        }
        ProductAddedEventProps productAddedEventProps = (ProductAddedEventProps) obj;
        String imageUrl = productAddedEventProps.imageUrl;

        if (!Intrinsics.areEqual(this.imageUrl, imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productAddedEventProps.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.price, productAddedEventProps.price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, productAddedEventProps.productId)) {
            return false;
        }
        if (this.quantity != productAddedEventProps.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuCode, productAddedEventProps.skuCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseInstanceId, productAddedEventProps.purchaseInstanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, productAddedEventProps.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, from imageUrl in the innermost
        // call out to categories, which is added last.
        return Objects.hashCode(this.categories) + HashCombiner.combine(HashCombiner.combine(Bits.combine(this.quantity, HashCombiner.combine((Double.hashCode(this.price) + HashCombiner.combine(Objects.hashCode(this.imageUrl) * 31, 31, this.name)) * 31, 31, this.productId), 31), 31, this.skuCode), 31, this.purchaseInstanceId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductAddedEventProps(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", skuCode=");
        sb.append(this.skuCode);
        sb.append(", purchaseInstanceId=");
        sb.append(this.purchaseInstanceId);
        sb.append(", categories=");
        return HashCombiner2.appendValueTail(sb, this.categories, ")");
    }

    /**
     * For building in code: name, productId and skuCode must be non-null, while imageUrl,
     * purchaseInstanceId and categories may be null; quantity is always 1.
     */
    public ProductAddedEventProps(String str, String str2, double d, String str3, String str4, String str5, List list) {
        super();
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(str3, "productId");
        Intrinsics.checkNotNullParameter(str4, "skuCode");
        this.imageUrl = str;
        this.name = str2;
        this.price = d;
        this.productId = str3;
        this.quantity = 1;
        this.skuCode = str4;
        this.purchaseInstanceId = str5;
        this.categories = list;
    }
}

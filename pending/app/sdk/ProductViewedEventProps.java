/*
 * Serializable analytics payload for a viewed product, carrying SKU identifiers, an image URL, a
 * name and an optional purchase-instance id. It converts itself to a JSON element by encoding with
 * the companion's serializer. Equality covers all five fields. One constructor serves direct
 * callers; the other takes a mask of which fields were read and rejects input that lacks any of
 * them.
 */
package app.sdk;

@Serializable2
public final class ProductViewedEventProps extends FlowRunner {
	public final String skuUuid;
	public final String skuCode;
	public final String imageUrl;
	public final String name;
	public final String purchaseInstanceId;

	public static final ProductViewedEventPropsCompanion Companion = new ProductViewedEventPropsCompanion();

	@Override
	public final kotlinx.serialization.json.c toJson() {
		// Round-trips through a JSON string: the serializer writes text, which JsonUtils2 then
		// turns into an element.
		return JsonUtils2.toElement(JsonFormat.INSTANCE.encodeToString(Companion.serializer(), this));
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) return true;
		if (!(that instanceof ProductViewedEventProps)) return false;

		ProductViewedEventProps it = (ProductViewedEventProps) that;
		if (!Intrinsics.areEqual(this.skuUuid, it.skuUuid)) return false;
		if (!Intrinsics.areEqual(this.skuCode, it.skuCode)) return false;
		if (!Intrinsics.areEqual(this.imageUrl, it.imageUrl)) return false;
		if (!Intrinsics.areEqual(this.name, it.name)) return false;
		if (!Intrinsics.areEqual(this.purchaseInstanceId, it.purchaseInstanceId)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with multiplier 31. A null purchaseInstanceId
		// hashes as 0.
		int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.skuUuid.hashCode() * 31, 31, this.skuCode), 31, this.imageUrl), 31, this.name);
		return (this.purchaseInstanceId == null ? 0 : this.purchaseInstanceId.hashCode()) + hash;
	}

	@Override
	public final String toString() {
		return "ProductViewedEventProps(skuUuid="
			+ this.skuUuid
			+ ", skuCode="
			+ this.skuCode
			+ ", imageUrl="
			+ this.imageUrl
			+ ", name="
			+ this.name
			+ ", purchaseInstanceId="
			+ this.purchaseInstanceId
			+ ")";
	}

	public ProductViewedEventProps(String skuUuid, String skuCode, String imageUrl, String name, String purchaseInstanceId) {
		super();
		// Only skuUuid, skuCode and name are checked here; imageUrl and purchaseInstanceId may be
		// null.
		Intrinsics.checkNotNullParameter(skuUuid, "skuUuid");
		Intrinsics.checkNotNullParameter(skuCode, "skuCode");
		Intrinsics.checkNotNullParameter(name, "name");
		this.skuUuid = skuUuid;
		this.skuCode = skuCode;
		this.imageUrl = imageUrl;
		this.name = name;
		this.purchaseInstanceId = purchaseInstanceId;
	}

	public ProductViewedEventProps(String skuUuid, int seen1, String skuCode, String imageUrl, String name, String purchaseInstanceId) {
		super();
		// Each of the five fields owns one low bit of the mask, so only 31 means all were seen.
		// For example, 15 leaves bit 16 clear, so one field is reported missing.
		boolean seen = ((seen1 & 31) == 31);
		if (!seen) {
			SerializationExceptions.throwMissingFields(seen1, 31, ProductViewedEventPropsSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.skuUuid = skuUuid;
		this.skuCode = skuCode;
		this.imageUrl = imageUrl;
		this.name = name;
		this.purchaseInstanceId = purchaseInstanceId;
	}
}

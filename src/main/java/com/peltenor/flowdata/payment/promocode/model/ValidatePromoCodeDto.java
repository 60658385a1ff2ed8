/*
 * Request body for checking a promo code against one SKU, with the code and the SKU identifier
 * sent under their serialized key names and an optional denomination. Equality, hashing and the
 * text form cover all three fields.
 */
package com.peltenor.flowdata.payment.promocode.model;

import app.sdk.HashCombiner;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringUtils3;
import kotlin.jvm.internal.Intrinsics;
public final class ValidatePromoCodeDto {
    private final String denomination;
    @SerializedName("promo_code")
    private final String promoCode;
    @SerializedName("sku_uid")
    private final String skuUid;

    /**
     * The promo code and SKU identifier are required and the constructor throws on null; the
     * denomination may be null.
     */
    public ValidatePromoCodeDto(String denomination, String promoCode, String skuUid) {
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(skuUid, "skuUid");
        this.denomination = denomination;
        this.promoCode = promoCode;
        this.skuUid = skuUid;
    }

    /**
     * The SKU hash is added last, after the denomination and promo code are chained through
     * HashCombiner.combine with a factor of 31.
     */
    @Override
    public final int hashCode() {
        // A null denomination, which the constructor accepts, hashes as zero.
        return this.skuUid.hashCode() + HashCombiner.combine((this.denomination == null ? 0 : this.denomination.hashCode()) * 31, 31, this.promoCode);
    }

    @Override
    public final String toString() {
        String denomination = this.denomination;
        String promoCode = this.promoCode;
        String skuUid = this.skuUid;
        // Fields are printed in declaration order: denomination, promo code, SKU identifier.
        StringBuilder builder = StringUtils3.builderOf("ValidatePromoCodeDto(denomination=", denomination, ", promoCode=", promoCode, ", skuUid=");
        builder.append(skuUid);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidatePromoCodeDto)) {
            return false;
        }
        ValidatePromoCodeDto validatePromoCodeDto = (ValidatePromoCodeDto) other;
        // Intrinsics.areEqual treats two null denominations as equal.
        if (!Intrinsics.areEqual(this.denomination, validatePromoCodeDto.denomination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promoCode, validatePromoCodeDto.promoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuUid, validatePromoCodeDto.skuUid)) {
            return false;
        }
        return true;
    }
}

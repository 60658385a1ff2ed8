/*
 * UI model for an inventory SKU card that keeps the raw SKU response alongside the display fields.
 * name and rawData must be non-null, while imageUrl and labelRes may be null. equals, hashCode and
 * toString all use all five fields, so two cards are equal only when every field matches,
 * including the raw DTO.
 */
package app.sdk;

import com.peltenor.flowdata.inventory.model.InventoryResponseDto;

public final class SkuCardUiModel extends ActionTarget {
    public final String imageUrl;
    public final String name;
    public final boolean showPromotion;
    public final Integer labelRes;
    public final InventoryResponseDto.SkuDto rawData;

    public SkuCardUiModel(String imageUrl, String name, boolean showPromotion, Integer labelRes, InventoryResponseDto.SkuDto rawData) {
        super(1);
        RuntimeChecks.checkNotNullParameter(name, "name");
        RuntimeChecks.checkNotNullParameter(rawData, "rawData");
        this.imageUrl = imageUrl;
        this.name = name;
        this.showPromotion = showPromotion;
        this.labelRes = labelRes;
        this.rawData = rawData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkuCardUiModel)) return false;
        SkuCardUiModel o1 = (SkuCardUiModel) o;
        if (!RuntimeChecks.areEqual(imageUrl, o1.imageUrl)) return false;
        if (!RuntimeChecks.areEqual(name, o1.name)) return false;
        if (showPromotion != o1.showPromotion) return false;
        if (!RuntimeChecks.areEqual(this.labelRes, o1.labelRes)) return false;
        if (!RuntimeChecks.areEqual(rawData, o1.rawData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31 and uses 0 for a null
        // imageUrl or labelRes, so equal models hash equally.
        int i = (this.imageUrl == null ? 0 : this.imageUrl.hashCode()) * 31;
        int i1 = HashCombiner.combineString(i, 31, this.name);
        int i2 = HashCombiner.combineBoolean(i1, 31, this.showPromotion);
        // rawData is dereferenced without a null check, which relies on the constructor's non-null
        // requirement.
        return (i2 + (labelRes == null ? 0 : labelRes.hashCode())) * 31 + this.rawData.hashCode();
    }

    @Override
    public final String toString() {
        return "SkuCardUiModel(imageUrl=" + this.imageUrl + ", name=" + this.name + ", showPromotion=" + this.showPromotion + ", labelRes=" + labelRes + ", rawData=" + this.rawData + ")";
    }
}

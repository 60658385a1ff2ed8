package app.sdk;

import com.peltenor.flowdata.inventory.model.InventoryResponseDto;

/** A content card of the shop that offers a SKU: tapping it opens that SKU's page. */
public final class BrazeCardUiModel {
    /**
     * The SKU whose page a tap opens.
     */
    public final InventoryResponseDto.SkuDto skuDto;

    public BrazeCardUiModel(InventoryResponseDto.SkuDto skuDto) {
        this.skuDto = skuDto;
    }
}

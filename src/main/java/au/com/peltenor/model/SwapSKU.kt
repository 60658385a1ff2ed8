/*
 * Serializes one product choice; Gson skips the three transient constructor objects, so only the
 * two codes derived from them are written.
 */
package au.com.peltenor.model

import com.google.gson.annotations.SerializedName
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType

data class SwapSKU(
    @Transient val sku: SKU,
    @Transient val theme: ThemeUiModel,
    @Transient val denomination: Denomination
) {
    @field:SerializedName("product_code")
    val productCode: String = denomination.code

    /**
     * The code of a ThemeUiModelType.Theme is used; any other theme type gives an empty string.
     */
    @field:SerializedName("product_theme_code")
    val productThemeCode = when (theme.type) {
        is ThemeUiModelType.Theme -> (theme.type as ThemeUiModelType.Theme).code
        else -> ""
    }
}

package au.com.peltenor.ui.giftMedia

import android.content.Context
import android.content.Intent
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity

/**
 * The way on from a personalising screen once it is finished: the recipient details of the gift,
 * with the SKU's own theme, the chosen denomination and whether it is a layer buy.
 */
class GiftEmailSenderRouters(
    val sku: SKU,
    val denomination: Denomination,
    val giftCardState: FinishedState,
    val screenFrom: ScreenFrom,
    val isLayerBuy: Boolean,
) {
    fun intent(context: Context): Intent {
        // Only the SKU's first theme is used. With no theme, the uid and preview URL are sent as
        // empty strings.
        val theme = sku.getFirstTheme()?.let { ThemeUiModelKt.toThemeUiModel(it) }
        return SendFriendRecipientDetailsActivity.createIntent(
            context, sku, theme, theme?.uid ?: "", theme?.imagePreviewUrl ?: "", denomination, "", "", isLayerBuy
        )
    }
}

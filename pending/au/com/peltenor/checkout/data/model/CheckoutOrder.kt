package au.com.peltenor.checkout.data.model

import app.core.shared.guest.details.GuestInfoParcelable
import au.com.peltenor.model.ThemeUiModel
import com.gifting.core.flow.model.GiftDescriptor
import com.peltenor.peltenor.model.Denomination
import com.peltenor.peltenor.model.SKU

/**
 * Domain entity containing order data
 */

data class CheckoutOrder(
    val sku: SKU,
    val themeUiModel: ThemeUiModel,
    val denomination: Denomination,
    val giftDescriptor: GiftDescriptor? = null,
    var guestDetails: GuestInfoParcelable?
)

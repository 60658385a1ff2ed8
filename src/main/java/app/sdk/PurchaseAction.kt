package app.sdk

import com.peltenor.flowcore.common.model.SKU

/** What the product page tells its PurchaseViewModel (PurchaseViewModel.handleAction). */
sealed class PurchaseAction

/** The product page shows this SKU. */
data class SkuLoadedAction(val sku: SKU) : PurchaseAction()

/** The user asked to buy, for themselves or as a gift. */
data class BuyRequestedAction(val option: BuyOption) : PurchaseAction()

/** The user chose the amount at this index of the SKU's sorted denominations. */
data class DenominationSelected(val index: Int) : PurchaseAction()

/** The user left the product page. */
object BackPressedAction : PurchaseAction()

/** Who the gift card being bought is for. */
sealed class BuyOption

/**
 * These are singletons, so PurchaseState equality compares the option by identity.
 */
object BuyForYourselfAction : BuyOption()

object SendToFriendAction : BuyOption()

/** The purchase the page started, with whom it is for. */
data class PurchaseState(val option: BuyOption)

/** The steps of the buying flow that analytics reports. */
enum class CheckoutStep { CHOOSE }

/** Whom a purchase is for, as analytics reports it. */
enum class GiftOption { MYSELF, GIFT }

/** The product analytics events of the buying flow; source is the purchase instance id. */
data class ProductViewedEvent(val skuId: String?, val skuCode: String?, val designId: String, val skuName: String?, val source: String)

/**
 * ProductAddedEvent and ProductRemovedEvent hold the same fields. A change to one belongs in the
 * other too, so their reports line up.
 */
data class ProductAddedEvent(
    val designId: String, val skuName: String?, val denominationAmount: Double, val skuId: String?,
    val skuCode: String?, val source: String, val activeThemeCategories: List<String>
)

data class ProductRemovedEvent(
    val designId: String, val skuName: String?, val denominationAmount: Double, val skuId: String?,
    val skuCode: String?, val source: String, val activeThemeCategories: List<String>
)

/**
 * source is the purchase instance id, so all steps of one purchase share it.
 */
data class CheckoutStepCompletedEvent(val step: CheckoutStep, val source: String, val giftOption: GiftOption)

/**
 * amount is the value of the denomination just chosen.
 */
data class DenominationChangedEvent(val source: String, val amount: Double)

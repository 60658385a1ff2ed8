/*
 * Backs a product detail screen: a Start event stores the SKU and reports a product view plus an
 * add-to-cart at the denomination nearest the stored default. Later events report checkout choice,
 * denomination changes and a remove-from-cart, all tagged with the session's purchase instance id.
 * Start must arrive before the other events, and selectedTheme must be assigned before any theme
 * method runs, because both properties are lateinit.
 */
package au.com.peltenor.browser.ui

import android.app.Application
import android.net.Uri

import au.com.peltenor.model.getCategoriesString

import com.peltenor.appconfig.remote.RemoteConfigDataSource
import com.peltenor.flowcore.buyingflow.promocode.model.ThemeUiModel
import com.peltenor.flowcore.buyingflow.promocode.model.ThemeUiModelType
import com.peltenor.flowcore.buyingflow.promocode.model.isTemplate
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU

import java.math.BigDecimal

import mdi.sdk.Analytics
import mdi.sdk.BaseViewModel
import mdi.sdk.CheckoutStep
import mdi.sdk.CheckoutType
import mdi.sdk.ChooseTheme
import mdi.sdk.DispatcherProvider
import mdi.sdk.MutableLiveValue
import mdi.sdk.Session
import mdi.sdk.SkuEvent
import mdi.sdk.SkuRepository
import mdi.sdk.Storage

class SkuDetailViewModel(
    private val application: Application,
    private val skuRepository: SkuRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val session: Session,
    private val analytics: Analytics,
    private val remoteConfig: RemoteConfigDataSource,
    private val storage: Storage
) : BaseViewModel(application) {

    /**
     * Assigned by callers; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var selectedTheme: ThemeUiModel
    /**
     * Set only by the Start event; getDenominationValue and TrackTemplateImageSelected depend on
     * it.
     */
    private lateinit var currentSku: SKU
    /**
     * Null until a SelectDenomination event; until then the nearest-default index stands in.
     */
    private var selectedDenominationIndex: Int? = null
    private val themeState = MutableLiveValue()

    /**
     * Begins the purchase instance before any event can report its id as the cart id.
     */
    init {
        session.startPurchaseInstance()
    }

    /* Public API. */

    /** Index of the denomination nearest to the stored default amount, or null when there are none. */
    fun findClosestDenominationIndex(denominationsSorted: ArrayList<Denomination>): Int? {
        // Kept as BigDecimal so the distance arithmetic below stays exact.
        val defaultDecimalDenomination = BigDecimal(storage.getDefaultDecimalDenomination())
        // Example: sorted values 10, 25, 50 with a default of 30 give distances 20, 5, 20, so
        // index 1. On a tie, minByOrNull keeps the first, so the lower index wins. An empty list
        // yields null.
        return denominationsSorted
            .map { (it.value - defaultDecimalDenomination).abs() }
            .withIndex()
            .minByOrNull { it.value }
            ?.index
    }

    /**
     * The index must refer to the same sorted order used by findClosestDenominationIndex; an
     * out-of-range index throws.
     */
    fun getDenominationValue(index: Int) = currentSku.getSortedDenominations()[index].value

    /**
     * Null unless the theme is a Template.
     */
    fun getOriginalImageUri() =
        (selectedTheme.type as? ThemeUiModelType.Template)?.originalUserImageUri

    fun handleEvent(event: SkuEvent) {
        when (event) {
            is SkuEvent.Start -> {
                currentSku = event.sku
                analytics.viewProduct(
                    productId = event.sku.uid,
                    sku = event.sku.code,
                    imageUrl = event.sku.imageUrl.orEmpty(),
                    name = event.sku.name,
                    cartId = session.getPurchaseInstanceId()
                )
                // No add-to-cart is sent when the SKU has no denominations, because the closest
                // index is then null.
                ArrayList(event.sku.getSortedDenominations().map { it as Denomination }).let { denominations ->
                    findClosestDenominationIndex(denominations)?.let { closestIndex ->
                        getDenominationValue(closestIndex).toDouble().let { price ->
                            analytics.addToCart(
                                imageUrl = event.sku.imageUrl.orEmpty(),
                                name = event.sku.name,
                                price = price,
                                productId = event.sku.uid,
                                sku = event.sku.code,
                                cartId = session.getPurchaseInstanceId(),
                                category = event.sku.getCategoriesString().orEmpty()
                            )
                        }
                    }
                }
            }
            is SkuEvent.ChooseTheme -> {
                // Exhaustive over ChooseTheme, so each choice maps to exactly one checkout type.
                val type = when (event.chooseTheme) {
                    ChooseTheme.MYSELF_THEME ->
                        CheckoutType.MYSELF
                    ChooseTheme.SOMEONE_THEME ->
                        CheckoutType.GIFT
                }
                analytics.checkoutStepCompleted(
                    cartId = session.getPurchaseInstanceId(),
                    step = CheckoutStep.CHOOSE,
                    type = type
                )
            }
            is SkuEvent.TrackTemplateImageSelected -> {
                // Uses the user's pick when present, otherwise the same nearest-default index that
                // Start reported.
                val denomIndex = selectedDenominationIndex
                    ?: findClosestDenominationIndex(ArrayList(currentSku.getSortedDenominations().map { it as Denomination }))

                // Skips the event entirely when no denomination exists.
                if (denomIndex != null) {
                    analytics.removeFromCart(
                        imageUrl = currentSku.imageUrl.orEmpty(),
                        name = currentSku.name,
                        price = getDenominationValue(denomIndex).toDouble(),
                        productId = currentSku.uid,
                        sku = currentSku.code,
                        cartId = session.getPurchaseInstanceId(),
                        category = currentSku.getCategoriesString().orEmpty()
                    )
                }
            }
            is SkuEvent.SelectDenomination -> {
                selectedDenominationIndex = event.denominationIndex
                // The flag is set only when a purchase state exists; otherwise this line does
                // nothing.
                session.purchaseState?.isDenominationUpdated = true
                val price = getDenominationValue(event.denominationIndex).toDouble()
                val cartId = session.getPurchaseInstanceId()
                analytics.denominationChanged(cartId, price)
            }
        }
    }

    /**
     * True only for a Template theme that has no personalised image yet.
     */
    fun isPersonalisedImageMissing() =
        selectedTheme.isTemplate() &&
            (selectedTheme.type as? ThemeUiModelType.Template)?.personalisedImageUri == null

    fun setPersonalisedImageUri(uri: Uri) {
        // Non-template themes ignore the uri, which also keeps the cast below from failing.
        if (selectedTheme.isTemplate()) {
            selectedTheme = selectedTheme.copy(
                type = (selectedTheme.type as ThemeUiModelType.Template)
                    .copy(
                        personalisedImageUri = uri
                    )
            )
            // Publishes the rebuilt copy, since the theme and its type are replaced through copy
            // rather than mutated.
            themeState.value = selectedTheme
        }
    }
}

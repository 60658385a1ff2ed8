package app.sdk

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import au.com.peltenor.model.getCategoriesString

import com.peltenor.appconfig.remote.RemoteConfigDataSource
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.payment.design.DesignsRemoteDataSource
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType
import com.peltenor.flowdata.payment.promocode.model.isTemplate

import java.math.BigDecimal

/**
 * Holds one purchase flow: analytics for product, recipient and denomination actions, plus the
 * chosen theme and its template image.
 */
class PurchaseViewModel(
    private val application: Application,
    private val sessionStore: SyncManager,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val session: PurchaseSession,
    private val analytics: AnalyticsTracker,
    private val remoteConfig: RemoteConfigDataSource,
    private val storage: ApiClient,
    private val designsDataSource: DesignsRemoteDataSource
) : AndroidViewModel(application) {

    val themeState = MutableLiveData<ThemeUiModel>()
    lateinit var selectedTheme: ThemeUiModel
    lateinit var currentSku: SKU
    var promoCode: String? = null
    var selectedDenominationIndex: Int? = null
    val purchaseState = MutableLiveData<PurchaseState>()

    init {
        // Each view model starts a fresh purchase instance, so every event below carries this
        // flow's purchaseInstanceId as its source.
        session.newPurchaseInstance()
    }

    fun handleAction(action: PurchaseAction) {
        when (action) {
            is SkuSelected -> {
                currentSku = action.sku
                analytics.track(
                    ProductViewedEvent(
                        skuId = currentSku.uid,
                        skuCode = currentSku.code,
                        designId = currentSku.getFirstTheme().orEmpty(),
                        skuName = currentSku.name,
                        source = session.purchaseInstanceId
                    )
                )
                // No product-added event is sent when the SKU has no denominations, since the
                // closest index is then null.
                findClosestDenominationIndex(currentSku.denominations)?.let { denIndex ->
                    analytics.track(
                        ProductAddedEvent(
                            designId = currentSku.getFirstTheme().orEmpty(),
                            skuName = currentSku.name,
                            denominationAmount = getDenominationValue(denIndex).toDouble(),
                            skuId = currentSku.uid,
                            skuCode = currentSku.code,
                            source = session.purchaseInstanceId,
                            activeThemeCategories = currentSku.getCategoriesString().orEmpty()
                        )
                    )
                }
            }

            is RecipientChosen -> analytics.track(
                CheckoutStepCompletedEvent(
                    step = CheckoutStep.CHOOSE,
                    source = session.purchaseInstanceId,
                    giftOption = when (action.option) {
                        ForMyself -> GiftOption.MYSELF
                        AsGift -> GiftOption.GIFT
                    }
                )
            )

            is DenominationSelected -> {
                selectedDenominationIndex = action.index
                analytics.track(
                    DenominationChangedEvent(
                        source = session.purchaseInstanceId,
                        amount = getDenominationValue(action.index).toDouble()
                    )
                )
            }

            is ProductRemoved -> {
                // An explicit selection wins; otherwise the removed amount falls back to the one
                // nearest the default, matching what was reported when the SKU was chosen.
                val denominationIndex = selectedDenominationIndex ?: findClosestDenominationIndex(
                    currentSku.denominations
                )
                denominationIndex?.let { denIndex ->
                    analytics.track(
                        ProductRemovedEvent(
                            designId = currentSku.getFirstTheme().orEmpty(),
                            skuName = currentSku.name,
                            denominationAmount = getDenominationValue(denIndex).toDouble(),
                            skuId = currentSku.uid,
                            skuCode = currentSku.code,
                            source = session.purchaseInstanceId,
                            activeThemeCategories = currentSku.getCategoriesString().orEmpty()
                        )
                    )
                }
            }
        }
    }


    // Index of the denomination nearest to the configured default amount
    fun findClosestDenominationIndex(denominationsSorted: ArrayList<Denomination>): Int? {
        // A missing preference falls back to "0.00", which makes the smallest value the closest; a
        // stored string that is not a number makes BigDecimal throw.
        val defaultDenomination =
            storage.context.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
                .getString("KEY_DEFAULT_DECIMAL_DENOMINATION", "0.00")
        val defaultDenominationDecimal = BigDecimal(defaultDenomination)

        // Ties keep the first index, because minByOrNull returns the first minimum. With values
        // 10, 25, 50 and default 30, distances are 20, 5, 20, giving index 1.
        return denominationsSorted.mapIndexed { index, denomination ->
            index to denomination.value.subtract(defaultDenominationDecimal).abs()
        }.minByOrNull { it.second }?.first
    }

    fun getDenominationValue(denIndex: Int): BigDecimal {
        // The index is applied to the sorted list, so callers must pass indices computed against
        // sorted order; an index past the end throws.
        return currentSku.getSortedDenominations()[denIndex].value
    }

    fun getThemeWithPromo(): ThemeUiModel {
        // The promo code is only attached to a copy; selectedTheme itself is left unchanged.
        return promoCode?.let { code ->
            selectedTheme.copy(promoCode = code)
        } ?: selectedTheme
    }

    fun getTemplateUri(): Uri? {
        return (selectedTheme.type as? ThemeUiModelType.Template)
            ?.originalUserImageUri
    }

    fun hasMissingTemplateUri(): Boolean {
        // True only for templates that have no personalised image yet; the original user image is
        // not considered.
        return selectedTheme.isTemplate() &&
            (selectedTheme.type as? ThemeUiModelType.Template)?.personalisedImageUri == null
    }

    fun setTemplateUri(uri: Uri) {
        // Non-template themes are ignored, which also makes the cast below safe.
        if (selectedTheme.isTemplate()) {
            val currentTemplate = selectedTheme.type as ThemeUiModelType.Template
            selectedTheme = selectedTheme.copy(
                type = currentTemplate.copy(personalisedImageUri = uri)
            )
            // Publishing the new copy is required because selectedTheme is replaced, not mutated,
            // so observers would otherwise keep the old theme.
            themeState.value = selectedTheme
        }
    }

}

/*
 * Tracks the analytics and theme choice for one purchase flow. handleAction is the entry point: a
 * SkuLoadedAction stores the SKU that every later action and denomination lookup reads, and each
 * tracked event carries the instance id as its source. Denomination amounts are read by position
 * from the SKU's sorted list. When no index is chosen, the code falls back to the entry nearest a
 * default amount kept in shared preferences. Theme changes replace selectedTheme with a new
 * ThemeUiModel and publish it to themeState, and saveTemplate hands the cropped image to an upload
 * task.
 */
package app.sdk

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.viewModelScope
import au.com.peltenor.model.SkuExtKt
import com.peltenor.peltenor.PeltenorApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.payment.design.DesignsRemoteDataSource
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt.isTemplate

import java.io.File
import java.math.BigDecimal
import java.util.UUID

/**
 * Holds one purchase flow: analytics for product, recipient and denomination actions, plus the
 * chosen theme and its template image.
 */
// Made by the default view-model factory (the graph builds no view models), so it takes only the
// Application; its purchase instance id is its own, its analytics the app's tracker, its designs
// data source the graph's.
class PurchaseViewModel(
    private val application: Application
) : AndroidViewModel(application) {
    private val analytics: AnalyticsTracker = PeltenorApplication.from(application).defaultTracker
    /**
     * Both casts throw a ClassCastException if the component or the provided source has another
     * type.
     */
    val designsDataSource = (PeltenorApplication.from(application).generatedComponent() as SharedDataComponent).designsRemoteDataSourceProvider.get() as DesignsRemoteDataSource
    var purchaseInstanceId: String = ""

    @JvmField
    val skuState = MutableLiveData<SKU>()

    @JvmField
    val themeState = MutableLiveData<ThemeUiModel>()
    /**
     * Neither selectedTheme nor currentSku may be read before it is assigned, or an
     * UninitializedPropertyAccessException is thrown; currentSku is assigned only by a
     * SkuLoadedAction.
     */
    lateinit var selectedTheme: ThemeUiModel
    lateinit var currentSku: SKU
    var promoCode: String? = null
    /**
     * This stays null until the user picks a denomination, and back-press tracking uses it in
     * preference to the default-based guess.
     */
    var selectedDenominationIndex: Int? = null
    @JvmField
    val purchaseState = MutableLiveData<PurchaseState>()

    init {
        // Every event from this view model shares this random id, so events from one purchase flow
        // can be grouped.
        purchaseInstanceId = UUID.randomUUID().toString()
    }

    /**
     * Any action other than SkuLoadedAction that reads denominations expects a SkuLoadedAction to
     * have come first.
     */
    fun handleAction(action: PurchaseAction) {
        when (action) {
            is SkuLoadedAction -> {
                currentSku = action.sku
                skuState.value = action.sku
                analytics.track(
                    ProductViewedEvent(
                        skuId = currentSku.uid,
                        skuCode = currentSku.code,
                        designId = currentSku.getFirstTheme()?.uid.orEmpty(),
                        skuName = currentSku.name,
                        source = purchaseInstanceId
                    )
                )
                // The product-added event is tracked only when the SKU has at least one
                // denomination, since an empty list yields a null index.
                findClosestDenominationIndex(ArrayList(currentSku.getSortedDenominations().map { it as Denomination }))?.let { denIndex ->
                    analytics.track(
                        ProductAddedEvent(
                            designId = currentSku.getFirstTheme()?.uid.orEmpty(),
                            skuName = currentSku.name,
                            denominationAmount = getDenominationValue(denIndex).toDouble(),
                            skuId = currentSku.uid,
                            skuCode = currentSku.code,
                            source = purchaseInstanceId,
                            activeThemeCategories = SkuExtKt.getCategoriesString(currentSku).orEmpty()
                        )
                    )
                }
            }

            is BuyRequestedAction -> analytics.track(
                CheckoutStepCompletedEvent(
                    step = CheckoutStep.CHOOSE,
                    source = purchaseInstanceId,
                    giftOption = when (action.option) {
                        BuyForYourselfAction -> GiftOption.MYSELF
                        SendToFriendAction -> GiftOption.GIFT
                    }
                )
            )

            is DenominationSelected -> {
                // The index is a position in the sorted denomination list, the same list
                // getDenominationValue indexes.
                selectedDenominationIndex = action.index
                analytics.track(
                    DenominationChangedEvent(
                        source = purchaseInstanceId,
                        amount = getDenominationValue(action.index).toDouble()
                    )
                )
            }

            is BackPressedAction -> {
                // The removed product reports the user's choice if one was made, or else the same
                // default-nearest amount reported when the SKU loaded.
                val denominationIndex = selectedDenominationIndex ?: findClosestDenominationIndex(
                    ArrayList(currentSku.getSortedDenominations().map { it as Denomination })
                )
                denominationIndex?.let { denIndex ->
                    analytics.track(
                        ProductRemovedEvent(
                            designId = currentSku.getFirstTheme()?.uid.orEmpty(),
                            skuName = currentSku.name,
                            denominationAmount = getDenominationValue(denIndex).toDouble(),
                            skuId = currentSku.uid,
                            skuCode = currentSku.code,
                            source = purchaseInstanceId,
                            activeThemeCategories = SkuExtKt.getCategoriesString(currentSku).orEmpty()
                        )
                    )
                }
            }
        }
    }


    // Index of the denomination nearest to the configured default amount
    fun findClosestDenominationIndex(denominationsSorted: ArrayList<Denomination>): Int? {
        // If the key is missing, the default is "0.00", so the lowest denomination is the nearest
        // one.
        val defaultDenomination =
            application.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
                .getString("KEY_DEFAULT_DECIMAL_DENOMINATION", "0.00")
        // A stored string that is not a decimal number throws a NumberFormatException here.
        val defaultDenominationDecimal = BigDecimal(defaultDenomination)

        // For amounts 25, 50 and 100 with a default of 60, the distances are 35, 10 and 40, so
        // index 1 is returned. On a tie, minByOrNull keeps the lower index, and an empty list
        // returns null.
        return denominationsSorted.mapIndexed { index, denomination ->
            index to denomination.value.subtract(defaultDenominationDecimal).abs()
        }.minByOrNull { it.second }?.first
    }

    fun getDenominationValue(denIndex: Int): BigDecimal {
        // The index must come from the sorted list, or an IndexOutOfBoundsException is thrown.
        return (currentSku.getSortedDenominations()[denIndex] as Denomination).value
    }

    /**
     * Returns selectedTheme unchanged when there is no promo code or the theme is not a template.
     */
    fun getThemeWithPromo(): ThemeUiModel {
        // The promo code (the saved design's uid) is only attached to a copy of a template;
        // selectedTheme itself is left unchanged.
        return promoCode?.takeIf { isTemplate(selectedTheme) }?.let { code ->
            ThemeUiModel(code, selectedTheme.imagePreviewUrl, selectedTheme.type)
        } ?: selectedTheme
    }

    fun getTemplateUri(): Uri? {
        // Returns null for any theme whose type is not a Template.
        return (selectedTheme.type as? ThemeUiModelType.Template)
            ?.originalUserImageUri
    }

    fun hasMissingTemplateUri(): Boolean {
        // This is true only for a template that has no personalised image yet.
        return isTemplate(selectedTheme) &&
            (selectedTheme.type as? ThemeUiModelType.Template)?.personalisedImageUri == null
    }

    fun setTemplateUri(uri: Uri) {
        // Themes that are not templates are left unchanged and nothing is published.
        if (isTemplate(selectedTheme)) {
            // The personalised image, cropped image and frame are carried over; only the original
            // image is replaced.
            val currentTemplate = selectedTheme.type as ThemeUiModelType.Template
            // The picked image is the template's original image, which getTemplateUri hands to the
            // cropper.
            selectedTheme = ThemeUiModel(selectedTheme.uid, selectedTheme.imagePreviewUrl,
                ThemeUiModelType.Template(currentTemplate.personalisedImageUri, uri, currentTemplate.croppedImageUri, currentTemplate.imageFrameUrl))
            // Assigning the value requires the main thread, and it notifies observers of
            // themeState.
            themeState.value = selectedTheme
        }
    }

    /**
     * Uploads the cropped image as the template's design; once saved, the template with its
     * personalised image is published. The save runs after the caller's current step.
     */
    fun saveTemplate(template: ThemeUiModelType.Template, croppedImageUri: Uri) {
        // The template check runs when the coroutine executes, not when saveTemplate is called.
        // The work is cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            if (isTemplate(selectedTheme)) {
                // The cropped image becomes both the personalised and the cropped image, while the
                // original image comes from the passed template. The task is invoked with the
                // launched coroutine's scope.
                ThemeImageUploadTask(this@PurchaseViewModel, ThemeUiModel(selectedTheme.uid, selectedTheme.imagePreviewUrl,
                    ThemeUiModelType.Template(croppedImageUri, template.originalUserImageUri, croppedImageUri, template.imageFrameUrl)),
                    File(croppedImageUri.path!!))(this)
            }
        }
    }

    /** Takes the user's picture off the selected template, which shows its preview again. */
    fun removeTemplateImage() {
        // Themes that are not templates are left unchanged.
        val template = selectedTheme.type as? ThemeUiModelType.Template ?: return
        // Only the frame URL is kept, while the personalised, original and cropped images are
        // cleared.
        selectedTheme = ThemeUiModel(selectedTheme.uid, selectedTheme.imagePreviewUrl,
            ThemeUiModelType.Template(null, null, null, template.imageFrameUrl))
        themeState.value = selectedTheme
    }
}

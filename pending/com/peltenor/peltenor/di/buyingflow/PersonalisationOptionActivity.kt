/*
 * Shows the personalisation-option step of the buying flow as a Compose screen and sends the user
 * to one of three next screens. onCreate reads the SKU, theme, denomination, layer-buy flag and
 * purchase instance id from the launching Intent, which createIntent fills under the same keys. It
 * also takes the screen colours from the SKU's representative theme. The GIF option is shown only
 * when a locally stored preference and a remote feature flag are both on. Each navigation callback
 * forwards those same values, and the theme and recipient-details paths first change shared
 * application state, while the upload-media path does not.
 */
package com.peltenor.peltenor.di.buyingflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.graphics.a
import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity
import com.peltenor.appconfig.remote.RemoteConfigDataSource
import com.peltenor.flowcore.buyingflow.promocode.model.ThemeUiModel
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.GiftThemeActivity
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity
import com.peltenor.settingsflow.utils.configureStatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mdi.sdk.bf3
import mdi.sdk.ig1
import mdi.sdk.jf6
import mdi.sdk.n6b
import mdi.sdk.tsa
import mdi.sdk.uh1
import mdi.sdk.xr0

@AndroidEntryPoint
class PersonalisationOptionActivity : Hilt_PersonalisationOptionActivity() {

    /**
     * Read only in onCreate, after super.onCreate, to get the remote GIF flag.
     */
    @Inject
    lateinit var featureManager: bf3
    @Inject
    lateinit var remoteConfig: RemoteConfigDataSource
    /**
     * In this activity the value passed as isRegift is the layer-buy flag, so GiftThemeActivity
     * receives it under INTENT_EXTRA_REGIFT_CARD.
     */
    private fun navigateToGiftTheme(sku: SKU, model: ThemeUiModel?,denomination:Denomination?, isRegift:Boolean){
        val appState: jf6 = (applicationContext as PeltenorApplication).k
        // The application's shared state is changed, and appState.b.k is set to null, before the
        // next screen starts. navigateToSendFriendRecipientDetails repeats these two steps in the
        // same order.
        appState.b()
        appState.b.k = null
        startActivity(Intent(this, GiftThemeActivity::class.java).apply {
            putExtra("INTENT_EXTRA_SKU", sku)
            putExtra("INTENT_EXTRA_SKU_THEME", model)
            putExtra("INTENT_EXTRA_SKU_DENOMINATION",denomination)
            putExtra("INTENT_EXTRA_REGIFT_CARD",isRegift)
        })
    }
    /**
     * This path leaves the application's shared state unchanged and sends the layer flag under
     * INTENT_EXTRA_LAYER_BUY.
     */
    private fun navigateToGiftUploadMedia(sku: SKU, model: ThemeUiModel?,denomination:Denomination?, isLayer:Boolean){
        startActivity(Intent(this, GiftUploadMediaActivity::class.java).apply {
            putExtra("INTENT_EXTRA_SKU", sku)
            putExtra("INTENT_EXTRA_SKU_THEME", model)
            putExtra("INTENT_EXTRA_SKU_DENOMINATION",denomination)
            putExtra("INTENT_EXTRA_LAYER_BUY",isLayer)
        })
    }
    private fun onGoBack() {
        finish()
    }
    private fun navigateToSendFriendRecipientDetails(
        gifId: String,
        gifUrl: String,
        sku: SKU,
        model: ThemeUiModel?,
        denomination: Denomination?,
        isLayer: Boolean
    ){
        val appState: jf6 = (applicationContext as PeltenorApplication).k
        appState.b()
        appState.b.k = null
        // The two empty strings fill positional arguments of SendFriendRecipientDetailsActivity.n.
        // The GIF id and URL come from the screen's callback, and the rest comes from this
        // activity's intent.
        startActivity(
            SendFriendRecipientDetailsActivity.n(
                this, sku, model, "", "",
                denomination, gifId, gifUrl,
                isLayer
            )
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean defaults to false, so a missing key hides the GIF option. The result is never
        // null, which the !! below depends on.
        val isGifCardEnabled: Boolean? = (applicationContext as PeltenorApplication).f().a
            .getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
            .getBoolean("KEY_FEATURE_GIF_CARD",false)
        val isRemoteGifEnabled = featureManager.isFeatureEnabled(xr0.SHOW_GIF_IN_PERSONALISATION_OPTION)
        // The launcher must supply a non-null SKU, theme and denomination. These non-null casts
        // throw if an extra is absent or null, including a null theme or denomination passed
        // through createIntent.
        val sku = intent.getSerializableExtra("INTENT_EXTRA_SKU") as SKU
        val model = intent.getParcelableExtra<Parcelable>("INTENT_EXTRA_SKU_THEME") as ThemeUiModel
        val denomination = intent.getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION") as Denomination
        val isLayerBuy = intent.getBooleanExtra("INTENT_EXTRA_LAYER_BUY",false)
        val representativeTheme = sku.representativeTheme
        // With no representative theme, the background falls back to peltenorRed_200 and the text
        // to white; the status bar below uses the same fallback so it matches the background.
        val backgroundColor = a.b(representativeTheme?.keyColour ?: R.color.peltenorRed_200)
        val textColor = a.b(representativeTheme?.textColour ?: R.color.white)
        // Example: if the local preference is true but the remote flag is false, the result is
        // false and the GIF option stays hidden.
        val showGifFeatureForUser = isGifCardEnabled!! && isRemoteGifEnabled
        val window = this.window
        window.configureStatusBar(representativeTheme?.keyColour ?: R.color.peltenorRed_200)
        // If the purchase instance id is missing, it falls back to an empty string, and the screen
        // receives that empty string.
        val purchaseInstanceId = intent.getStringExtra("INTENT_PURCHASE_INSTANCE_ID")?:run {
            Throwable("purchase instance id is empty")
            ""
        }
        uh1.a(this) {
            val navHostController = ig1.m1()
            tsa.P {
                tsa.a(navHostController, "buying_flow_graph_route") {
                    n6b.e0(this, "buying_flow_graph_route") {
                        // Each lambda captures the values read above, so every next screen gets
                        // the same SKU, theme, denomination and layer flag that this activity
                        // received.
                        DIPersonalisationOptionScreenPage(
                            PersonalisationOptionScreenContents(
                                toolbarTitle = getString(R.string.classic_android_buying_flow_toolbar_title_personalisation_page),
                                backgroundColor,
                                textColor,
                                onGoBack = { onGoBack() },
                                navigateToGiftRepository = { navigateToGiftTheme(sku, model,denomination,isLayerBuy)},
                                navigateToSendFriendRecipientDetails = {gifId, gifUrl ->
                                    navigateToSendFriendRecipientDetails(gifId,gifUrl,sku, model, denomination,isLayerBuy)
                                },
                                navigateToGiftUploadMedia = {navigateToGiftUploadMedia(sku, model,denomination, isLayerBuy)},
                                screen = "personalisation_option",
                                showGifFeatureForUser,
                                purchaseInstanceId = purchaseInstanceId
                            )
                        )
                    }
                }
            }
        }
    }
    companion object {

        /**
         * Writes the five extras under the exact keys that onCreate reads, so a key renamed on
         * only one side is not found when onCreate reads it.
         */
        fun createIntent(
            currentContext: Context,
            sku: SKU,
            model: ThemeUiModel?,
            denomination: Denomination?,
            isLayerBuy: Boolean,
            purchaseInstanceId: String
        ): Intent {


            return Intent(currentContext, PersonalisationOptionActivity::class.java).apply {
                putExtra("INTENT_EXTRA_SKU", sku)
                putExtra("INTENT_EXTRA_SKU_THEME", model)
                putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination)
                putExtra("INTENT_EXTRA_LAYER_BUY", isLayerBuy)
                putExtra("INTENT_PURCHASE_INSTANCE_ID",purchaseInstanceId)
            }
        }

    }
}

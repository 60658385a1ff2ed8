/*
 * Shows the personalisation option screen. It reads the SKU, theme, denomination, layer-buy flag
 * and purchase instance id from the launching intent, takes key and text colours from the SKU's
 * first theme, and passes them to the PersonalisationOptionContent composable. Injection is set up
 * by hand through a lazily created ActivityComponentManager and a listener registered in init, so
 * the injected managers are used only from onCreate on. Whether the gift option is enabled depends
 * on both a stored preference and a feature flag.
 */
package com.peltenor.peltenor.ui.buyingflow

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import com.peltenor.appconfig.remote.RemoteConfigDataSource
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity as ComponentHostActivity
import app.sdk.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.sdk.FeatureFlag
import app.sdk.FeatureManager
import app.sdk.PersonalisationOptionContent
import app.sdk.setStatusBarColour

@AndroidEntryPoint
class PersonalisationOptionActivity : ComponentHostActivity(), GeneratedComponentManagerHolder {
    /**
     * Nothing in this class writes this flag; it is exposed as a plain JVM field.
     */
    @JvmField
    var injected = false

    /**
     * Volatile so that the double-checked creation below sees a fully built manager from any
     * thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    init {
        // Registered in init so it fires inside super.onCreate, before onCreate reads
        // featureManager.
        addOnContextAvailableListener(ActivityInjector(this, 13))
    }

    /**
     * Double-checked locking: the read outside the lock skips locking once the manager exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    override fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(this) { componentManager ?: ActivityComponentManager(this).also { componentManager = it } }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var remoteConfigDataSource: RemoteConfigDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the stored gift card switch straight from shared preferences; a missing key counts
        // as off.
        val isGiftCardEnabled = (applicationContext as PeltenorApplication).getPreferenceStore().context.getSharedPreferences(
            "GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE
        ).getBoolean(
            "KEY_FEATURE_GIF_CARD",
            false
        )
        val isGiftCardFeatureFlagEnabled =
            featureManager.isFeatureEnabled(FeatureFlag.SHOW_GIF_IN_PERSONALISATION_OPTION)
        // These casts throw if the launching intent lacks the extra, so callers must supply the
        // SKU, theme and denomination.
        val sku = intent.getSerializableExtra("INTENT_EXTRA_SKU") as SKU
        val theme = intent.getParcelableExtra<Parcelable>("INTENT_EXTRA_SKU_THEME") as ThemeUiModel
        val denomination = intent.getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION") as Denomination
        val layerBuy = intent.getBooleanExtra("INTENT_EXTRA_LAYER_BUY", false)

        val skuTheme = sku.getFirstTheme()
        // With no first theme on the SKU, the colours fall back to the red and white resources;
        // the status bar below uses the same red fallback.
        val keyColour = Color(skuTheme?.keyColourInt ?: getColor(R.color.peltenorRed_200))
        val textColour = Color(skuTheme?.textColourInt ?: getColor(R.color.white))
        // Both must be true: a stored true with the flag off gives false.
        val finalEnableGiftCard = isGiftCardEnabled && isGiftCardFeatureFlagEnabled
        window.setStatusBarColour(
            skuTheme?.keyColourInt ?: getColor(R.color.peltenorRed_200),
        )
        // May be null; it is passed on unchanged.
        val purchaseInstanceId = intent.getStringExtra("INTENT_PURCHASE_INSTANCE_ID")
        setContent {
            PersonalisationOptionContent(
                keyColour = keyColour,
                textColour = textColour,
                denomination = denomination,
                sku = sku,
                theme = theme,
                activity = this,
                purchaseInstanceId = purchaseInstanceId,
                allowGiftOption = layerBuy,
                isGiftOptionEnabled = finalEnableGiftCard,
            )
        }
    }
}

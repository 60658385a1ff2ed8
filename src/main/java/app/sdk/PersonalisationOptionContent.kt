package app.sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.GiftThemeActivity
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity

/**
 * The personalising step of sending a gift: the user chooses the gift's theme, adds a video or audio
 * message, or goes on with a written message only, or picks a GIF when the GIF option is on. Each choice opens the next
 * screen with the gift chosen so far (SKU, theme, denomination, layer buy); going on without media
 * clears media cached by an earlier visit.
 */
@Composable
fun PersonalisationOptionContent(
    keyColour: Color,
    textColour: Color,
    denomination: Denomination,
    sku: SKU,
    theme: ThemeUiModel,
    activity: Activity,
    purchaseInstanceId: String?,
    allowGiftOption: Boolean,
    isGiftOptionEnabled: Boolean,
) {
    // The GIF choice (the "gif_selection" route) takes the page while open; back returns here.
    var showGifSelection by rememberSaveable { mutableStateOf(false) }
    // rememberSaveable keeps the GIF choice open across recreation; while it is open, the early
    // return skips the whole Scaffold, so nothing else of this page is composed.
    if (showGifSelection) {
        // Registered only while the GIF screen shows, so back closes that screen here instead of
        // leaving the activity.
        BackHandler { showGifSelection = false }
        // The activity must be a ComponentActivity, or this cast throws as soon as the GIF option
        // is opened.
        GifSelectionScreen(activity as ComponentActivity, sku, theme, denomination, allowGiftOption, keyColour, textColour)
        return
    }
    // The close button finishes this activity; each choice below opens another screen on top of it
    // instead.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.classic_android_buying_flow_toolbar_title_personalisation_page), color = textColour) },
                backgroundColor = keyColour,
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        Icon(painterResource(R.drawable.ic_close_24dp), contentDescription = null, tint = textColour)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().background(keyColour).padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.classic_android_buying_flow_personalisation_flow_sub_title), color = textColour)
            // Every choice passes allowGiftOption on to the next screen as its regift or layer-buy
            // flag.
            Button(
                onClick = { activity.startActivity(giftThemeIntent(activity, sku, theme, denomination, allowGiftOption)) },
                modifier = Modifier.fillMaxWidth().testTag("personalisation_theme"),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            ) {
                Text(stringResource(R.string.sku_theme_choose_design))
            }
            // This path keeps media cached by an earlier visit, unlike the theme and message-only
            // paths.
            Button(
                onClick = { activity.startActivity(uploadMediaIntent(activity, sku, theme, denomination, allowGiftOption)) },
                modifier = Modifier.fillMaxWidth().testTag("personalisation_upload_media"),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            ) {
                Text(stringResource(R.string.classic_android_buying_flow_personalisation_flow_upload_media_button_title))
            }
            Button(
                onClick = { activity.startActivity(messageOnlyIntent(activity, sku, theme, denomination, allowGiftOption)) },
                modifier = Modifier.fillMaxWidth().testTag("personalisation_continue"),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            ) {
                Text(stringResource(R.string.classic_android_buying_flow_personalisation_flow_continue_button_title))
            }
            // The GIF option shows only when the stored switch and the remote flag are both on.
            if (isGiftOptionEnabled) {
                Button(
                    onClick = { showGifSelection = true },
                    modifier = Modifier.fillMaxWidth().testTag("personalisation_gif"),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                ) {
                    Text(stringResource(R.string.gif_personalisation_option_button_title))
                }
            }
        }
    }
}

/**
 * The theme screen (navigateToGiftTheme), for the gift chosen so far: media cached by an earlier
 * visit is dropped, and the layer-buy flag goes on as the regift extra.
 */
fun giftThemeIntent(activity: Activity, sku: SKU, theme: ThemeUiModel?, denomination: Denomination?, isRegift: Boolean): Intent {
    (activity.applicationContext as PeltenorApplication).privacyState.giftDescriptorCache?.mediaDto = null
    return Intent(activity, GiftThemeActivity::class.java).apply {
        // The extra keys must match the ones the receiving screen reads; theme and denomination
        // may be null here.
        putExtra("INTENT_EXTRA_SKU", sku)
        putExtra("INTENT_EXTRA_SKU_THEME", theme)
        putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination)
        putExtra("INTENT_EXTRA_REGIFT_CARD", isRegift)
    }
}

/** The media upload screen, for the gift chosen so far. */
fun uploadMediaIntent(activity: Activity, sku: SKU, theme: ThemeUiModel?, denomination: Denomination?, isLayer: Boolean): Intent =
    Intent(activity, GiftUploadMediaActivity::class.java).apply {
        putExtra("INTENT_EXTRA_SKU", sku)
        putExtra("INTENT_EXTRA_SKU_THEME", theme)
        putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination)
        // On this path the flag goes out as the layer-buy extra, not the regift extra.
        putExtra("INTENT_EXTRA_LAYER_BUY", isLayer)
    }

/** The recipient details screen with no media and no GIF: media cached by an earlier visit is dropped. */
fun messageOnlyIntent(activity: Activity, sku: SKU, theme: ThemeUiModel?, denomination: Denomination?, isLayer: Boolean): Intent {
    (activity.applicationContext as PeltenorApplication).privacyState.giftDescriptorCache?.mediaDto = null
    // The cache is cleared before the intent is built, so the recipient screen gets no media left
    // from an earlier visit.
    return SendFriendRecipientDetailsActivity.createIntent(activity, sku, theme, "", "", denomination, "", "", isLayer)
}

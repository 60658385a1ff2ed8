package app.sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.core.network.api.GPHApiClient
import com.peltenor.buyingflow.screen.gifselection.GifSelectionViewModel
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mdi.sdk.GifSearchChanged
import mdi.sdk.GifSearchReset
import mdi.sdk.GifSelected
import mdi.sdk.GifSelectionState

/*
 * The personalising step's GIF choice (the "gif_selection" route of the first commit's
 * personalisation graph): a search box and the GIFs found for the view model's query; a picked GIF
 * goes on to the recipient details with the gift.
 */

/** The GIF choice's view model, kept by the personalising screen (the graph's view-model factory). */
fun gifSelectionViewModel(activity: ComponentActivity): GifSelectionViewModel =
    ViewModelProvider(activity, DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory))
        .get(GifSelectionViewModel::class.java)

/** The GIFs for a query, as the GIF grid shows them: the GIF SDK's search, G and PG rated. */
fun searchGifs(query: String): List<Media> =
    GPHApiClient("").search(query, MediaType.gif, 25, 0, RatingType.pg).data

/** The recipient details screen with the picked GIF: media cached by an earlier visit is dropped. */
fun gifRecipientIntent(activity: Activity, sku: SKU, theme: ThemeUiModel?, denomination: Denomination?, isLayer: Boolean, gif: GifSelected): Intent {
    (activity.applicationContext as PeltenorApplication).privacyState.giftDescriptorCache?.mediaDto = null
    return SendFriendRecipientDetailsActivity.createIntent(activity, sku, theme, "", "", denomination, gif.gifId, gif.gifUrl, isLayer)
}

@Composable
fun GifSelectionScreen(
    activity: ComponentActivity,
    sku: SKU,
    theme: ThemeUiModel,
    denomination: Denomination,
    isLayer: Boolean,
    keyColour: Color,
    textColour: Color,
) {
    val viewModel = remember(activity) { gifSelectionViewModel(activity) }
    val state by viewModel.state.collectAsState()
    // A picked GIF comes back as the view model's effect and opens the recipient details.
    LaunchedEffect(viewModel) {
        viewModel.effectFlow.collect { effect ->
            if (effect is GifSelected) {
                activity.startActivity(gifRecipientIntent(activity, sku, theme, denomination, isLayer, effect))
            }
        }
    }
    val query = (state as GifSelectionState).query
    var text by remember { mutableStateOf("") }
    // The search runs off the main thread; a new query shows no GIFs until its own are found.
    var results by remember(query) { mutableStateOf(emptyList<Media>()) }
    LaunchedEffect(query) { results = withContext(Dispatchers.IO) { searchGifs(query) } }
    Column(modifier = Modifier.fillMaxSize().background(keyColour).padding(16.dp)) {
        TextField(
            value = text,
            onValueChange = {
                text = it
                viewModel.sendEvent(GifSearchChanged(it))
            },
            placeholder = { Text(stringResource(R.string.classic_android_buying_flow_personalisation_flow_gif_search_bar_placeholder)) },
            modifier = Modifier.fillMaxWidth().testTag("gif_search"),
        )
        TextButton(
            onClick = {
                text = ""
                viewModel.sendEvent(GifSearchReset)
            },
            modifier = Modifier.testTag("gif_search_clear"),
        ) {
            Text(stringResource(R.string.gif_selection_clear), color = textColour)
        }
        LazyColumn {
            items(results, key = { it.id }) { media ->
                Text(
                    media.title,
                    color = textColour,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("gif_" + media.id).clickable {
                        viewModel.sendEvent(GifSelected(media.id, media.images.original.gifUrl, media.title, sku.name))
                    },
                )
            }
        }
    }
}

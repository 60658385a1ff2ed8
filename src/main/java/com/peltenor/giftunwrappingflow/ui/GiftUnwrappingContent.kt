@file:JvmName("GiftUnwrappingContent")

package com.peltenor.giftunwrappingflow.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltenor.peltenor.ui.gift.ReceivedGiftBackScreenViewContainer
import kotlinx.coroutines.delay

/** How long the gift box takes to open before the back of the gift shows. */
const val GIFT_BOX_OPEN_MILLIS = 1_200L

/**
 * The wrapped gift. With the sender's own animation file, Lottie plays it through its start,
 * ready-to-unwrap and exit frame segments (the whole file where it names none); without one, or
 * when the file cannot be loaded, the default box shows and opens on its own. Either way the
 * container is told once the box has opened, and shows the back of the gift.
 */
@Composable
fun GiftBoxContent(container: GiftBoxAnimationContainer) {
    val animation = container.getCustomAnimation()
    val unwrap = animation?.unwrap
    // With no unwrap URL there is no composition, and the default box runs.
    val composition = if (unwrap != null) rememberLottieComposition(LottieCompositionSpec.Url(unwrap)) else null
    val progress = rememberLottieAnimatable()
    Surface {
        Box(modifier = Modifier.fillMaxWidth().height(240.dp), contentAlignment = Alignment.Center) {
            // While the file is loading, the composition is neither null nor failed, so the Lottie
            // view shows with nothing drawn yet.
            if (composition == null || composition.isFailure) {
                Box(
                    modifier = Modifier
                        .size(120.dp)
                        .background(Color(0xFFE4002B), RoundedCornerShape(12.dp)),
                )
            } else {
                LottieAnimation(composition.value, { progress.progress }, Modifier.fillMaxSize())
            }
        }
    }
    // Keyed on completion so the effect runs again when loading ends. Before that the value is
    // null, and the effect returns without telling the container.
    LaunchedEffect(animation, composition?.isComplete) {
        if (composition == null || composition.isFailure) {
            // Default box: wait the fixed 1.2 s opening before reporting.
            delay(GIFT_BOX_OPEN_MILLIS)
        } else {
            val loaded = composition.value ?: return@LaunchedEffect
            val segments = animation?.unwrapSegments
            if (segments == null) {
                progress.animate(loaded)
            } else {
                // Segments play one after another, because animate suspends until each one
                // finishes.
                for (frames in listOf(segments.start, segments.readyToUnwrap, segments.exit)) {
                    progress.animate(loaded, clipSpec = LottieClipSpec.Frame(frames.start, frames.end))
                }
            }
        }
        // Runs once per effect run that gets this far. A new animation key restarts the effect and
        // calls it again.
        container.getOnAnimationCompleted().invoke()
    }
}

/** Confetti over the opened gift: Lottie plays the sender's confetti file when the gift has one. */
@Composable
fun ConfettiContent(container: ConfettiAnimationContainer) {
    Surface(color = Color.Transparent) {
        Box(modifier = Modifier.fillMaxWidth().height(80.dp)) {
            // A null URL draws nothing. Otherwise the confetti plays once, Lottie's default single
            // iteration.
            container.getConfettiUrl()?.let { LottieAnimation(rememberLottieComposition(LottieCompositionSpec.Url(it)).value, Modifier.fillMaxSize()) }
        }
    }
}

/**
 * The back of the gift: who sent it and what it is worth, the sender's message, and the button
 * whose label says what a tap does (add to wallet, sign in to claim, back to the wallet).
 */
@Composable
fun ReceivedGiftBackScreen(container: ReceivedGiftBackScreenViewContainer) {
    val model = container.getReceivedGiftUiModel()
    MaterialTheme {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = model.title, style = MaterialTheme.typography.h6)
            Text(text = model.subtitle)
            // An empty or missing message shows no line.
            model.message?.takeIf { it.isNotEmpty() }?.let { Text(text = it) }
            Button(onClick = { container.getOnClickBackButton().invoke() }) {
                Text(text = model.buttonLabel)
            }
        }
    }
}

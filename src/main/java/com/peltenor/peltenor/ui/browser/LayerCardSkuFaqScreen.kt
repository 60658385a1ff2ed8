package com.peltenor.peltenor.ui.browser

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/*
 * The layer-card FAQ sheet's Compose parts (written from LayerCardSkuFaqDialogFragment's uses):
 * its theme and the help pages it steps through.
 */

/** One help page: a title, its paragraphs and pictures, and what runs when the user moves on from it. */
class NavigationBarScreenInput(
    val title: AnnotatedString,
    val descriptionList: List<String>,
    val imageList: List<Image>,
    val onNext: (() -> Unit)? = null,
) {
    /**
     * A picture from the app's drawables. width and height give its shape; it takes fraction of
     * the page's width, or, when heightPercent is not negative, that share of the screen's height.
     */
    class Image(
        @DrawableRes val image: Int,
        val width: Int,
        val height: Int,
        val heightPercent: Float,
        val fraction: Float = 1f,
        val padding: Int = 0,
    )
}

/** The app's Material theme for the sheet: dark or light colours, square or round corners, edge padding. */
@Composable
fun ComposeTheme(darkTheme: Boolean, squareCorners: Boolean, padding: Int, content: @Composable () -> Unit) {
    // Square corners set all three Material shape sizes to 0dp; otherwise Material's default
    // shapes apply.
    val shapes = if (squareCorners) {
        Shapes(small = RoundedCornerShape(0.dp), medium = RoundedCornerShape(0.dp), large = RoundedCornerShape(0.dp))
    } else {
        Shapes()
    }
    MaterialTheme(colors = if (darkTheme) darkColors() else lightColors(), shapes = shapes) {
        Surface {
            // padding is in dp and applies on every side, inside the Surface.
            Box(modifier = Modifier.padding(padding.dp)) { content() }
        }
    }
}

/**
 * Shows the pages one at a time, in list order, with a bar to go back and on. Moving on from a
 * page first runs that page's onNext.
 */
@Composable
fun NavigationBarScreen(pages: List<NavigationBarScreenInput>) {
    // The index is only remembered, not saved, so it starts again at 0 whenever the screen is
    // recreated or re-enters composition.
    var index by remember { mutableIntStateOf(0) }
    // pages must not be empty: pages[0] throws on an empty list.
    val page = pages[index]
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = page.title, style = MaterialTheme.typography.h6)
        // Empty paragraphs are skipped, so an all-empty list shows only the title.
        page.descriptionList.filter { it.isNotEmpty() }.forEach { Text(text = it) }
        page.imageList.forEach { picture ->
            val size = if (picture.heightPercent >= 0f) {
                // E.g. screenHeightDp 800 and heightPercent 0.25 give a 200dp-high picture; its
                // width then follows from the aspect ratio.
                Modifier.height((LocalConfiguration.current.screenHeightDp * picture.heightPercent).dp)
            } else {
                // A negative heightPercent makes the picture take fraction of the column's width,
                // e.g. 0.5 for half.
                Modifier.fillMaxWidth(picture.fraction)
            }
            // The ratio is width over height, e.g. 16 by 9 gives about 1.78. Both must be
            // positive, since aspectRatio refuses a ratio of 0 or less.
            Image(
                painter = painterResource(picture.image),
                contentDescription = null,
                modifier = size.aspectRatio(picture.width.toFloat() / picture.height).padding(picture.padding.dp),
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Disabled on the first page, so index never drops below 0.
            TextButton(onClick = { index-- }, enabled = index > 0) { Text(text = "Back") }
            // Shown 1-based: the first of three pages reads "1 / 3".
            Text(text = "${index + 1} / ${pages.size}")
            // onNext runs before the index moves, and only through Next. Next is disabled on the
            // last page, so that page's onNext never runs.
            Button(onClick = { page.onNext?.invoke(); index++ }, enabled = index < pages.size - 1) { Text(text = "Next") }
        }
    }
}

/*
 * Returns a coroutine block that picks a loader for the image source, loads the bitmap for the url
 * and publishes it into the Compose state as an ImageBitmap. The state becomes null for the Empty
 * source or when the loader returns no bitmap.
 */
package app.sdk

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope

internal fun loadBitmap(
    source: ImageSource,
    url: String,
    image: MutableState<ImageBitmap?>
): suspend CoroutineScope.() -> Unit = {
    val loader: BitmapLoader? = when (source) {
        ImageSource.Url -> UrlBitmapLoader(url, 0)
        ImageSource.UrlHls -> ChannelBitmapLoader(url, 1)
        ImageSource.NameChannel -> ChannelBitmapLoader(url, 2)
        ImageSource.NameMediaChannel -> MediaBitmapLoader().apply { this.url = url }
        ImageSource.Avatar -> AvatarBitmapLoader(url, false)
        ImageSource.Empty -> null
    }

    if (loader == null) {
        // Clearing here stops a previous image from staying visible when the source changes to
        // Empty.
        image.value = null
    } else {
        val bitmap: Bitmap? = loader.load()
        image.value = bitmap?.asImageBitmap()
    }
}

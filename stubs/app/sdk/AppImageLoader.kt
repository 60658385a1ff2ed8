// Stands in for Coil's ImageLoader, ImageLoader.Builder, DiskCache.Builder and its GIF decoders
// (ImageDecoderDecoder.Factory, GifDecoder.Factory), which the app's GIF image loader is built
// with: it keeps the cache folder and the decoders it was given, and decodes nothing itself.
package app.sdk

import android.content.Context
import java.io.File

/** A decoder that the image loader may use. */
interface ImageDecoderComponent

/** The platform ImageDecoder (API 28 and later) for animated images. */
class ImageDecoderFactory : ImageDecoderComponent

/** The GIF decoder for older devices. */
class GifDecoderFactory : ImageDecoderComponent

/** The on-disk image cache: its folder. */
class DiskCache(val directory: File)

class DiskCacheBuilder {
    private var directory: File? = null

    fun directory(directory: File): DiskCacheBuilder = apply { this.directory = directory }

    fun build(): DiskCache = DiskCache(checkNotNull(directory) { "directory == null" })
}

/** The cache folder for loaded images, inside the app's cache folder. */
fun imageCacheDir(cacheDir: File): File = File(cacheDir, "image_cache")

/** Loads images (GIFs among them) with the given disk cache and decoders. */
class AppImageLoader(val context: Context, val diskCache: DiskCache?, val decoders: List<ImageDecoderComponent>)

class ImageLoaderBuilder(context: Context) {
    private val context = context.applicationContext ?: context
    private var diskCache: (() -> DiskCache)? = null
    private val decoders = mutableListOf<ImageDecoderComponent>()

    fun diskCache(initializer: () -> DiskCache): ImageLoaderBuilder = apply { diskCache = initializer }

    fun components(builder: Components.() -> Unit): ImageLoaderBuilder = apply { Components().builder() }

    fun build(): AppImageLoader = AppImageLoader(context, diskCache?.invoke(), decoders.toList())

    inner class Components {
        fun add(decoder: ImageDecoderComponent) {
            decoders += decoder
        }
    }
}

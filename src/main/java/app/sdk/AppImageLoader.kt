package app.sdk

import android.content.Context
import java.io.File

/**
 * The image loader the theme and GIF screens use: the app context, a disk cache and the decoders
 * it may use (the platform decoder from API 28, the GIF decoder before).
 */
class AppImageLoader(
    val context: Context,
    val diskCache: DiskCache?,
    val decoderFactories: List<DecoderFactory>
)

/** Builds an [AppImageLoader]. */
class ImageLoaderBuilder(private val context: Context) {
    private var diskCache: DiskCache? = null
    private val decoders = ComponentRegistryBuilder()

    fun diskCache(initializer: () -> DiskCache): ImageLoaderBuilder {
        diskCache = initializer()
        return this
    }

    fun components(builder: ComponentRegistryBuilder.() -> Unit): ImageLoaderBuilder {
        decoders.builder()
        return this
    }

    fun build(): AppImageLoader = AppImageLoader(context, diskCache, decoders.factories.toList())
}

/** The decoders an image loader is built with. */
class ComponentRegistryBuilder {
    val factories = mutableListOf<DecoderFactory>()

    fun add(factory: DecoderFactory): ComponentRegistryBuilder {
        factories.add(factory)
        return this
    }
}

/** The image loader's disk cache, in [directory]. */
class DiskCache(val directory: File)

class DiskCacheBuilder {
    private var directory: File? = null

    fun directory(directory: File): DiskCacheBuilder {
        this.directory = directory
        return this
    }

    fun build(): DiskCache = DiskCache(checkNotNull(directory) { "directory == null" })
}

/** A kind of image decoder the loader may use. */
interface DecoderFactory

/** The platform's ImageDecoder (API 28 and later), which also plays animated images. */
class ImageDecoderFactory : DecoderFactory

/** The GIF decoder, for devices before API 28. */
class GifDecoderFactory : DecoderFactory

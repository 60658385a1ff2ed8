/*
 * Builds an image pipeline's object graph lazily. Each getter creates its component on first call,
 * stores it in a public field and returns that same instance on later calls. The constructor only
 * prepares the background dispatcher and the reference factory. getImagePipeline pulls everything
 * else together: the animated factory and platform decoder feed the image decoder, and the memory
 * and disk caches feed the producer factory. These are wrapped with the bitmap memory cache into
 * an ImageRequestPipeline that is kept in the companion. Because getters call one another, calling
 * any of them first is valid and builds whatever it depends on.
 */
package app.sdk

import android.os.Build
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import java.util.concurrent.ExecutorService
import kotlin.math.min

class ImagePipelineProvider(config: PipelineConfig) {

    /**
     * Filled by getBitmapCache; the bitmap memory cache wraps it and the animated factory receives
     * it.
     */
    @JvmField var bitmapCountingMemoryCache: CountingCache? = null
    /**
     * Points at the process-wide AnimationCache.instance once getAnimatedFactory has run.
     */
    @JvmField var animatedCache: AnimationCache? = null
    @JvmField var bitmapMemoryCache: ResourceHolder? = null
    @JvmField var encodedCountingMemoryCache: CountingCache? = null
    @JvmField var encodedMemoryCache: ResourceHolder? = null
    /**
     * The two DiskCache fields each sit over their own FileStore, held in mainFileCache and
     * smallImageFileCache.
     */
    @JvmField var defaultBufferedDiskCache: DiskCache? = null
    @JvmField var mainFileCache: FileStore? = null
    /**
     * Filled inside getImagePipeline only while the producer factory is still missing.
     */
    @JvmField var imageDecoder: PayloadHolder? = null
    @JvmField var extraDataHolder: ExtraDataHolder? = null
    @JvmField var producerFactory: ProducerBuilder? = null
    @JvmField var producerSequenceFactory: ContentResolverProducer? = null
    @JvmField var smallImageBufferedDiskCache: DiskCache? = null
    @JvmField var smallImageFileCache: FileStore? = null
    @JvmField var platformBitmapFactory: PooledBitmapFactory? = null
    @JvmField var platformDecoder: PlatformDecoderImpl? = null
    @JvmField var animatedFactory: AnimatedFactoryV2Impl? = null
    /**
     * Fixed at construction; every getter reads pools, executors, cache parameters and listeners
     * from it.
     */
    @JvmField val config: PipelineConfig
    @JvmField val dispatchHolder: DispatchHolder
    @JvmField val closeableReferenceFactory: ObjectHolder2

    init {
        TextUtils2.trace()
        this.config = config
        // Throws ClassCastException if the background executor is not an ExecutorService.
        dispatchHolder = DispatchHolder(config.executorSupplier.backgroundExecutor as ExecutorService)

        val referenceTracker = config.referenceTracker
        val provider = ObjectHolder2()
        // The reference factory delegates to a ParentWriter that wraps the config's reference
        // tracker. The platform bitmap factory and the producer factory both receive this factory.
        provider.delegate = ParentWriter(referenceTracker)
        this.closeableReferenceFactory = provider

        TextUtils2.trace()
    }

    /**
     * Returns the animated-image factory, or null when the reflective construction fails. A null
     * result leaves the field unset, so the next call tries again.
     */
    fun getAnimatedFactory(): AnimatedFactoryV2Impl? {
        if (this.animatedFactory == null) {
            val platformBitmapFactory = this.getPlatformBitmapFactory()
            val executorSupplier = this.config.executorSupplier
            val bitmapCache = this.getBitmapCache()

            // Example: a 512 MiB max heap gives 536870912 / 100 = 5368709, times 40 = 214748360,
            // divided by 1048576 = 204. Heaps above 2 GiB are capped first, which gives at most
            // 819.
            if (this.animatedCache == null) {
                // 40 percent of the maximum heap, in megabytes
                val maxSize =
                    (min(Runtime.getRuntime().maxMemory(), 2147483647L) / 100L * 40 / 1048576L).toInt()

                // The cache is shared process-wide. Once it exists, later providers reuse it, and
                // the size they compute is ignored.
                var sharedCache = AnimationCache.instance
                if (sharedCache == null) {
                    sharedCache = AnimationCache(maxSize)
                    AnimationCache.instance = sharedCache
                }
                this.animatedCache = sharedCache
            }
            val animatedCache = this.animatedCache

            // The animated factory is created by reflection; failures leave animation support off
            if (!AnimatedFactoryLoader.loaded) {
                try {
                    // The parameter types must match the constructor exactly, including the
                    // primitive boolean and int slots. Any mismatch or constructor failure is
                    // swallowed by the empty catch below.
                    val constructor = AnimatedFactoryV2Impl::class.java.getConstructor(
                        BitmapCreator::class.java,
                        ExecutorProvider::class.java,
                        BitmapCacheProvider::class.java,
                        AnimationCache::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        AnimationOptions::class.java
                    )
                    AnimatedFactoryLoader.factory = constructor.newInstance(
                        platformBitmapFactory,
                        executorSupplier,
                        bitmapCache,
                        animatedCache,
                        false,
                        false,
                        10000,
                        30,
                        null
                    )
                } catch (e: Throwable) {
                }
                // loaded turns true only after a successful build, so a failed attempt is retried
                // by any later call.
                if (AnimatedFactoryLoader.factory != null) {
                    AnimatedFactoryLoader.loaded = true
                }
            }
            // Once the loader has succeeded, every provider takes this same shared factory instead
            // of building its own.
            this.animatedFactory = AnimatedFactoryLoader.factory
        }
        return this.animatedFactory
    }

    /**
     * Also handed out as the BitmapCacheProvider that the animated factory's constructor receives.
     */
    fun getBitmapCache(): BitmapCacheProvider {
        if (this.bitmapCountingMemoryCache == null) {
            this.bitmapCountingMemoryCache = CountingCache(
                SwitchPolicy(13), this.config.bitmapCacheParams
            )
        }
        return this.bitmapCountingMemoryCache!!
    }

    /**
     * Wraps the counting cache in a ResourceHolder that reports to the config's stats tracker. The
     * producer factory and the final pipeline both receive this same wrapper.
     */
    fun getBitmapMemoryCache(): ResourceHolder {
        if (this.bitmapMemoryCache == null) {
            val bitmapCache = this.getBitmapCache()
            val statsTracker = this.config.statsTracker

            this.bitmapMemoryCache =
                ResourceHolder(bitmapCache, SdkWrapper(statsTracker, 18), false)
        }
        return this.bitmapMemoryCache!!
    }

    /**
     * The encoded counting cache is created only here, so its field stays null until this getter
     * runs.
     */
    fun getEncodedMemoryCache(): ResourceHolder {
        if (this.encodedMemoryCache == null) {
            if (this.encodedCountingMemoryCache == null) {
                this.encodedCountingMemoryCache =
                    CountingCache(KeyFactory(16), this.config.encodedCacheParams)
            }
            val encodedCountingMemoryCache = this.encodedCountingMemoryCache
            val statsTracker = this.config.statsTracker

            this.encodedMemoryCache = ResourceHolder(
                encodedCountingMemoryCache!!, ParentWriter(statsTracker), false
            )
        }
        return this.encodedMemoryCache!!
    }

    /**
     * Checks the companion's imagePipeline rather than an instance field. Once any provider has
     * built a pipeline, every provider returns that one and skips all the construction below.
     */
    fun getImagePipeline(): ImageRequestPipeline {
        if (imagePipeline == null) {
            // Each stage is built only when its field is null, so a producer sequence or producer
            // factory that already exists skips everything it would otherwise create.
            if (this.producerSequenceFactory == null) {
                val context = this.config.context
                val contentResolver = context.applicationContext.contentResolver

                if (this.producerFactory == null) {
                    val poolFactory = this.config.poolFactory
                    // The byte array pool is stored back on the shared pool factory, so later
                    // users of that factory get the same pool.
                    if ((poolFactory.byteArrayPool as RequestPool?) == null) {
                        val poolSettings = poolFactory.poolConfig as PoolSettings
                        poolFactory.byteArrayPool = RequestPool(
                            poolSettings.trimRegistry,
                            poolSettings.byteArrayPoolParams,
                            poolSettings.byteArrayPoolStatsTracker
                        )
                    }
                    val byteArrayPool = poolFactory.byteArrayPool as RequestPool

                    if (this.imageDecoder == null) {
                        val animatedFactory = this.getAnimatedFactory()

                        val primaryDecoder: ObjectHolder2?
                        val secondaryDecoder: WrappedCache?
                        if (animatedFactory != null) {
                            primaryDecoder = ObjectHolder2(animatedFactory)
                            secondaryDecoder = WrappedCache(animatedFactory)
                        } else {
                            primaryDecoder = null
                            secondaryDecoder = null
                        }

                        val platformDecoder = this.getPlatformDecoder()

                        val decoder = PayloadHolder(0)
                        // The fallback handler is constructed around the decoder it is assigned
                        // to.
                        decoder.fallbackDecoder = IndexedHandler(decoder, 14)
                        decoder.primaryDecoder = primaryDecoder
                        decoder.secondaryDecoder = secondaryDecoder
                        decoder.platformDecoder = platformDecoder
                        this.imageDecoder = decoder
                    }

                    val pooledByteBufferFactory = poolFactory.getPooledByteBufferFactory(0)
                    poolFactory.getPooledByteStreams()
                    // Each getter creates its cache if it is missing, so the producer factory
                    // always receives built instances.
                    val bitmapMemoryCache = this.getBitmapMemoryCache()
                    val encodedMemoryCache = this.getEncodedMemoryCache()
                    val defaultBufferedDiskCache = this.getDefaultBufferedDiskCache()
                    val smallImageBufferedDiskCache = this.getSmallImageBufferedDiskCache()
                    val platformBitmapFactory = this.getPlatformBitmapFactory()

                    this.producerFactory = ProducerBuilder(
                        context,
                        byteArrayPool,
                        this.imageDecoder!!,
                        this.config.progressiveJpegConfig,
                        this.config.downsampleEnabled,
                        this.config.executorSupplier,
                        pooledByteBufferFactory,
                        bitmapMemoryCache,
                        encodedMemoryCache,
                        defaultBufferedDiskCache,
                        smallImageBufferedDiskCache,
                        this.config.cacheKeyFactory,
                        platformBitmapFactory,
                        this.closeableReferenceFactory
                    )
                }

                if (this.extraDataHolder == null) {
                    this.extraDataHolder = ExtraDataHolder()
                }

                // The sequence factory receives the dispatcher from the constructor and the resize
                // and downsample flags from config, together with the producer factory and extra
                // data holder.
                this.producerSequenceFactory = ContentResolverProducer(
                    contentResolver,
                    this.producerFactory!!,
                    this.config.fetcher,
                    this.config.downsampleEnabled,
                    this.dispatchHolder,
                    this.config.resizeEnabledForNetwork,
                    this.extraDataHolder!!,
                    this.config.producerHooks
                )
            }

            val producerSequenceFactory = this.producerSequenceFactory
            // These getters run even when the sequence factory already existed, so every cache is
            // built before the pipeline is made. Only the bitmap memory cache result is used.
            val bitmapMemoryCache = this.getBitmapMemoryCache()
            this.getEncodedMemoryCache()
            this.getDefaultBufferedDiskCache()
            this.getSmallImageBufferedDiskCache()

            imagePipeline = ImageRequestPipeline(
                producerSequenceFactory!!,
                this.config.requestListeners,
                this.config.requestListener2s,
                bitmapMemoryCache,
                this.config.cacheKeyFactory,
                this.config
            )
        }

        return imagePipeline!!
    }

    /**
     * Builds the main disk cache over a file store created from mainDiskCacheConfig, and creates
     * that store first if it is missing.
     */
    fun getDefaultBufferedDiskCache(): DiskCache {
        if (this.defaultBufferedDiskCache == null) {
            if (this.mainFileCache == null) {
                this.mainFileCache =
                    this.config.fileCacheFactory.createFileStore(this.config.mainDiskCacheConfig)
            }

            val fileCache = this.mainFileCache
            val pools = this.config.poolFactory
            val pooledByteBufferFactory = pools.getPooledByteBufferFactory(0)
            val pooledByteStreams = this.config.poolFactory.getPooledByteStreams()
            // The disk executor fills both executor slots, so reads and writes go to the same
            // executor. The cast throws if it is not an ExecutorService.
            val diskExecutor = this.config.executorSupplier.diskExecutor as ExecutorService

            this.defaultBufferedDiskCache = DiskCache(
                fileCache!!,
                pooledByteBufferFactory,
                pooledByteStreams,
                diskExecutor,
                diskExecutor,
                this.config.statsTracker
            )
        }

        return this.defaultBufferedDiskCache!!
    }

    /**
     * Calls getPlatformDecoder first and discards the result, so the platform decoder always
     * exists once the bitmap factory does.
     */
    fun getPlatformBitmapFactory(): BitmapCreator {
        if (this.platformBitmapFactory == null) {
            val pools = this.config.poolFactory
            this.getPlatformDecoder()
            this.platformBitmapFactory = PooledBitmapFactory(
                pools.getBitmapPool(),
                this.closeableReferenceFactory
            )
        }

        return this.platformBitmapFactory!!
    }

    fun getPlatformDecoder(): BitmapDecoder {
        if (this.platformDecoder == null) {
            val pools = this.config.poolFactory
            // Throws ClassCastException if the configured decoder options are not DecoderOptions.
            val decoderOptions = this.config.options.decoderOptions as DecoderOptions

            // The last argument selects the decoder variant for the running API level
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 or higher the final argument is 1, and below 26 it is 0. The other
                // three arguments are identical in both branches.
                this.platformDecoder = PlatformDecoderImpl(
                    pools.getBitmapPool(),
                    FieldElement.createPool(pools),
                    decoderOptions, 1
                )
            } else {
                this.platformDecoder = PlatformDecoderImpl(
                    pools.getBitmapPool(),
                    FieldElement.createPool(pools),
                    decoderOptions, 0
                )
            }
        }

        return this.platformDecoder!!
    }

    /**
     * Built the same way as the default disk cache, but over its own file store from
     * smallImageDiskCacheConfig, so small images are kept apart from the main cache.
     */
    fun getSmallImageBufferedDiskCache(): DiskCache {
        if (this.smallImageBufferedDiskCache == null) {
            if (this.smallImageFileCache == null) {
                this.smallImageFileCache =
                    this.config.fileCacheFactory.createFileStore(this.config.smallImageDiskCacheConfig)
            }

            val fileCache = this.smallImageFileCache
            val pools = this.config.poolFactory
            val pooledByteBufferFactory = pools.getPooledByteBufferFactory(0)
            val pooledByteStreams = this.config.poolFactory.getPooledByteStreams()
            val diskExecutor = this.config.executorSupplier.diskExecutor as ExecutorService

            this.smallImageBufferedDiskCache = DiskCache(
                fileCache!!,
                pooledByteBufferFactory,
                pooledByteStreams,
                diskExecutor,
                diskExecutor,
                this.config.statsTracker
            )
        }
        return this.smallImageBufferedDiskCache!!
    }

    /**
     * imagePipeline is shared by every provider in the process and is set by the first successful
     * getImagePipeline call.
     */
    companion object {

        @JvmField
        var instance: ImagePipelineProvider? = null

        @JvmField
        var imagePipeline: ImageRequestPipeline? = null
    }
}

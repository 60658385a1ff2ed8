/*
 * Acts as an image loader. Its constructor builds a component registry of mappers, keyers,
 * fetchers and a decoder, adds an interceptor list ending in EngineInterceptor, and hooks system
 * callbacks into the context. executeRequest runs one request in the caller's coroutine: it binds
 * the request to a lifecycle delegate, applies this loader's defaults, shows the placeholder, runs
 * the interceptor chain and hands the success or error drawable to the target. enqueue starts
 * EnqueueBlock in the loader's own scope and returns a handle that cancels it.
 */
package app.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

class ScopeFactory(
    context: Context,
    val options: RequestOptions,
    val memoryCacheLazy: LazyValue,
    weakCacheLazy: LazyValue,
    diskCacheLazy: LazyValue,
    componentRegistry: ComponentRegistry,
    defaults: DefaultFlags,
) : ImageLoader {
    /**
     * Because of the SupervisorJob, one failed child does not cancel the others. Main.immediate
     * skips a re-dispatch when the code is already on the main thread, and uncaught exceptions go
     * to LoaderExceptionHandler.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
    val requestService: RequestService
    val memoryCache: LazyValue
    val componentRegistry: ComponentRegistry
    val interceptors: List<Any?>

    init {
        // SystemCallbacks is created first because RequestService needs it; it is registered with
        // the context as the last step of init.
        val systemCallbacks = SystemCallbacks(this, context, defaults.networkObserverEnabled)
        requestService = RequestService(this, systemCallbacks)
        memoryCache = memoryCacheLazy

        // Add the built-in mappers, keyers, fetchers and decoder to the given registry.
        val builder = ComponentRegistryBuilder(componentRegistry)
        // Each mapper is paired with the input class it accepts. Uri gets two DataMapper variants,
        // and Int is registered as its boxed class so that boxed values match.
        builder.addMapper(DataMapper(2), HttpUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        // Keyers are appended straight to the builder's list rather than through an add method.
        // The File keyer takes its last-modified flag from defaults.
        val keyers = builder.keyers
        keyers.add(KeyerEntry(UriKeyer(), Uri::class.java))
        keyers.add(KeyerEntry(FileKeyer(defaults.addLastModifiedToFileCacheKey), File::class.java))
        // The network fetcher factory receives both lazy caches and the cache-header flag. Three
        // more Uri fetchers follow, each a DataFetcherFactory with a different argument.
        builder.addFetcher(NetworkFetcherFactory(diskCacheLazy, weakCacheLazy, defaults.respectCacheHeaders), Uri::class.java)
        builder.addFetcher(DataFetcherFactory(5), File::class.java)
        builder.addFetcher(DataFetcherFactory(0), Uri::class.java)
        builder.addFetcher(DataFetcherFactory(3), Uri::class.java)
        builder.addFetcher(DataFetcherFactory(6), Uri::class.java)
        builder.addFetcher(DataFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(DataFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(DataFetcherFactory(2), ByteBuffer::class.java)
        val decoders = builder.decoders
        decoders.add(DefaultDecoderFactory(defaults.bitmapFactoryMaxParallelism, defaults.bitmapFactoryExifOrientationPolicy))
        // The interceptor list is converted once and then used twice: in the registry and as the
        // head of interceptors.
        val interceptorList = FieldElement.toImmutableList(builder.interceptors)
        this.componentRegistry = ComponentRegistry(
            interceptorList,
            FieldElement.toImmutableList(builder.mappers),
            FieldElement.toImmutableList(keyers),
            FieldElement.toImmutableList(builder.fetchers),
            FieldElement.toImmutableList(decoders),
        )
        // EngineInterceptor is appended after the registered interceptors, so interceptors always
        // has at least one element.
        interceptors = interceptorList + EngineInterceptor(this, requestService)
        AtomicBoolean(false)
        context.registerComponentCallbacks(systemCallbacks)
    }

    suspend fun executeRequest(
        request: ImageRequest,
        requestActuals: Int
    ): ImageResult {
        // The caller's job is handed to the delegate, which ties the request to the coroutine that
        // runs it.
        val job = currentCoroutineContext().job

        // Create the delegate that ties the request to its lifecycle.
        val lifecycle = request.lifecycle
        val target = request.target
        // A view target gets a delegate that also knows the loader, request and target; other
        // targets only link the lifecycle to the job.
        val requestDelegate: RequestDelegate = if (target is ViewTarget) {
            ViewTargetRequestDelegate(requestService.imageLoader as ScopeFactory, request, target, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        // assertActive runs before the try block, so if it throws, the error path and complete are
        // skipped.
        requestDelegate.assertActive()

        // Apply this loader's defaults to the request.
        val builder = ImageRequest.newBuilder(request)
        builder.defaults = options
        builder.resolvedValue = 0
        val request = builder.build()
        val eventListener = EventListener.NONE

        return try {
            // Null data is raised inside the try, so it takes the same error path as a failed
            // fetch.
            if (request.data == RequestDataMarkers.NULL) {
                throw NullRequestDataException("The request's data is null.")
            }
            requestDelegate.start()
            // The wait for the lifecycle to reach started happens only when requestActuals is 0;
            // any other value skips it.
            if (requestActuals == 0) {
                Lifecycles.awaitStarted(request.lifecycle)
            }

            // Reading the lazy value initializes the memory cache.
            memoryCache.value as MemoryCache?

            // Show the placeholder while the image loads.
            val placeholder = DrawableResolver.resolve(request, request.placeholderOverride, request.defaults.placeholder)
            request.target?.onStart(placeholder)

            // Fetch and decode the image.
            val size = request.sizeResolver.size()
            // Suspends while the interceptor chain runs on the request's interceptor dispatcher,
            // until it yields a result.
            val result = withContext(
                request.interceptorDispatcher,
                InterceptorChainBlock(request, this, size, eventListener, null, null),
            )

            if (result is SuccessResult) {
                val resultTarget = request.target
                val successRequest = result.request
                val drawable = result.drawable
                // A target that is not a TransitionTarget gets the drawable directly. A transition
                // target gets it directly only when the factory returns NoneTransition; otherwise
                // the transition runs.
                if (resultTarget !is TransitionTarget) {
                    resultTarget?.onSuccess(drawable)
                } else {
                    val transition = successRequest.transitionFactory.create(resultTarget, result)
                    if (transition !is NoneTransition) {
                        transition.transition()
                    } else {
                        resultTarget.onSuccess(drawable)
                    }
                }
            } else if (result is ErrorResult) {
                onError(result, request.target, eventListener)
            }
            result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stays cancelled. Any other throwable
            // becomes an ErrorResult that is delivered like a returned error.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = requestService.errorResult(request, throwable)
            onError(result, request.target, eventListener)
            result
        } finally {
            // complete runs after success, error and cancellation alike.
            requestDelegate.complete()
        }
    }

    /**
     * Hands over an error drawable with the same rule as success: a plain target gets onError, and
     * a transition target runs its transition unless it is NoneTransition.
     */
    fun onError(result: ErrorResult, target: Target?, eventListener: EventListener) {
        val request = result.request
        val drawable = result.drawable
        if (target !is TransitionTarget) {
            target?.onError(drawable)
        } else {
            val transition = request.transitionFactory.create(target, result)
            if (transition !is NoneTransition) {
                transition.transition()
            } else {
                target.onError(drawable)
            }
        }
    }

    override fun enqueue(
        request: ImageRequest
    ): Disposable {
        // The returned Disposable is the only handle; for non-view targets it cancels the Deferred.
        val job = scope.async(block = EnqueueBlock(null, request, this))
        val target = request.target
        return if (target is ViewTarget) {
            // For view targets the handle comes from the manager attached to target.view, not from
            // job.
            ViewRequestManagers.get(target.view).disposable()
        } else {
            Disposable { job.cancel() }
        }
    }
}

package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Builds a [ViewResult] for the view of [host], publishes it on [holder] while
 *  [host] runs it, and clears it again when that ends. */
///
/// Input:      [scope] — the scope the optional worker is launched in; [host] — the
///             owner of the view that runs the result; [binder] — an optional callback
///             that receives the result first; [holder] — keeps the current result;
///             [resolver] — passed on to the [DelayedCallback].
/// Transforms: wraps the view in an [ObjectHolder], builds the [ViewResult], launches
///             the worker when [FeatureFlags.enabled] is set, calls [binder], stores the
///             result on [holder] and hands it to [host].
/// Output:     does not return normally; [holder] is cleared when [host] ends.
/// Errors:     exceptions from [host] propagate after [holder] is cleared.
suspend fun runViewBinderJob(
    scope: CoroutineScope,
    host: ViewHost,
    binder: ((Any) -> Unit)?,
    holder: Holder,
    resolver: Resolver,
) {
    val view = host.view

    // 1. wrap the view.
    val oh = ObjectHolder(view)

    // 2. build the result from the view, the resolver callback and the wrapper.
    val r = ViewResult(host.view, DelayedCallback(resolver), oh)

    // 3. the worker only runs when the feature flag is on.
    if (FeatureFlags.enabled) {
        // The worker runs in the caller's scope and holds the same wrapper as the result, so it
        // can outlive this call.
        scope.launch { runViewBinderWorker(holder, oh) }
    }

    // 4. let the optional callback see the result first.
    binder?.invoke(r)

    // 5. publish the result while the host runs it.
    holder.current = r

    // 6. hand the result to the host; the published result is cleared when that ends.
    try {
        host.start(r)
    } finally {
        // Clearing in finally keeps a stale result from staying published when the host throws or
        // is cancelled.
        holder.current = null
    }
}

/*
 * Runs the block on a pause-aware dispatcher whose queue is controlled by a lifecycle gate held to
 * the minimum state. The gate is tied to the parent job, which the scope must supply.
 */
package app.sdk

suspend fun <T> WhenStateRunner(scope: TaskScope, lifecycle: LifecycleSource, minState: LifecycleStage, block: suspend TaskScope.() -> T): T {
    val parentJob = scope.coroutineContext.get(JobKeys.parentKey)
        ?: throw IllegalStateException("when[State] methods should have a parent job")
    val dispatcher = PauseAwareDispatcher()
    val controller = LifecycleGate(lifecycle, minState, dispatcher.queue, parentJob)
    // The controller is finished whether the block completes or fails.
    try {
        return CoroutineHelpers.runWithContext(dispatcher, block)
    } finally {
        controller.finish()
    }
}

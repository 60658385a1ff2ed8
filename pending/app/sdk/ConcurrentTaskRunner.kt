/*
 * Builds a block from the session source while holding the session mutex, then appends it to the
 * queue.
 */
package app.sdk

suspend fun Task_Add(coroutine: TaskQueue) {
    val mutexSession = coroutine.session
    val mutex = mutexSession.mutex
    mutex.lock(null)

    val block = try {
        val source = mutexSession.source
        val dispatcher = CoreUtils.dispatcherFor(source.context)
        FlowSource2(TaskBlock(source, null), dispatcher)
    } finally {
        // Released in finally, so a failure while building the block never leaves the mutex
        // locked.
        mutex.unlock(null)
    }

    TaskQueue.enqueue(coroutine, block, ProcessState.APPEND)

    return
}

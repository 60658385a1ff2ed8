/*
 * Serializes updates to shared data with a mutex: each call fails once finished is set, passes the
 * held value to the transform, and writes and stores only a changed result.
 */
package app.sdk

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedDataUpdater(
    val mutex: Mutex,
    val finished: Ref.BooleanRef,
    val lastHolder: Ref.ObjectRef<Any?>,
    val onChange: DataWriter,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = mutex.withLock {
        check(!finished.element) {
            "InitializerApi.updateData should not be called after initialization is complete."
        }
        val newData = transform(lastHolder.element)
        // Only persist when the transform actually changed the data.
        if (newData != lastHolder.element) {
            onChange.writeData(newData)
            // Set after writeData, so a write that throws leaves the old value held.
            lastHolder.element = newData
        }
        lastHolder.element
    }
}

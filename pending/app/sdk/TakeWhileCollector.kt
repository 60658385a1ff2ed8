package app.sdk

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector(
    val predicate: suspend (Any?) -> Boolean,
    val result: Ref.ObjectRef<Any?>,
    val variant: Int,
) : FlowCollector<Any?> {
    // Stores the first value that matches the predicate and aborts the collection.
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            // The result is set before throwing, so it can be read once the exception is caught.
            throw FlowViolationException(this)
        }
    }
}

/*
 * A coroutine scope that shares the wrapped scope's context and runs attach requests through
 * SingleFlightJob. Every call on an instance hands SingleFlightJob the same pendingJob reference.
 */
package app.sdk

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewAttachWaiter(val view: View, val recomposer: SessionHost, val scope: CoroutineScope) : CoroutineScope {
    val pendingJob = AtomicReference<Any?>(null)

    /**
     * Because of this, coroutines launched here become children of the wrapped scope's job and are
     * cancelled with it.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    suspend fun attach(request: SessionRequest) {
        val starter = ActionLambda(2, request, this)
        val block = AttachBlock(this, null)
        Collections2.runInScope(SingleFlightJob(starter, pendingJob, block, null))
        throw IllegalSizeException()
    }
}

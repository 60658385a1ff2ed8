/*
 * Runs a list of suspend interceptors in order over a replaceable subject and returns the final
 * subject. index points at the next interceptor, and -1 marks the chain as finished, after which
 * proceed only returns the subject. execute resets the subject and starts again from the first
 * interceptor. setSubject swaps the subject and continues from the current position.
 */
package app.sdk

import kotlin.coroutines.CoroutineContext

class InterceptorChain(
    context: Any,
    private val interceptors: List<suspend ChainBase.(Any) -> Unit>,
    subject: Any,
    override val coroutineContext: CoroutineContext
) : ChainBase(context) {

    private var index = 0
    private var subject = subject

    override fun getSubject(): Any = subject

    override suspend fun proceed(): Any {
        return when {
            index < 0 -> subject

            index >= interceptors.size -> {
                index = -1
                subject
            }

            else -> proceedInterceptors()
        }
    }

    override suspend fun execute(subject: Any): Any {
        this.subject = subject
        index = 0
        return proceed()
    }

    // Runs the remaining interceptors in order; each one may replace the subject.
    suspend fun proceedInterceptors(): Any {
        while (index != -1 && index < interceptors.size) {
            // index is advanced before the call. An interceptor that calls proceed therefore runs
            // the rest from the next one, not itself, and this loop then stops because that inner
            // run set index to -1.
            val currentInterceptor = interceptors[index++]
            currentInterceptor.invoke(this, subject)
        }

        index = -1
        return subject
    }

    override suspend fun setSubject(subject: Any): Any {
        this.subject = subject
        return proceed()
    }
}

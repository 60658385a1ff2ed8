package app.sdk

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

class ScopedRequest(private val flowSource: FlowSource,
    private val source: Function3<ApiErrorDto, DynamicTemplateDto?, Continuation<Unit>, Any?>,private val transform: Function1<HtmlTemplate, Unit>,private val listener: Refresher2){
    /**
     * Suspends until collectFlow returns. The launcher runs in the caller's scope and starts with
     * a null continuation.
     */
    suspend fun run(coroutineScope: CoroutineScope){
        flowSource.collectFlow(
            ScopedLauncher(coroutineScope = coroutineScope,
                source = source,
                transform = transform,
                listener = listener,
                continuation = null
            )
        )
    }
}

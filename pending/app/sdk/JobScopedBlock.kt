/*
 * Registers a completion handler on job for the scope, then runs block with it.
 */
package app.sdk

class JobScopedBlock(val job: CompletedState, val block: suspend (Collector) -> Unit) {

    suspend fun run(scope: Collector) {
        job.invokeOnCompletion(DispatchLambda3(scope, 16))
        block(scope)
    }
}

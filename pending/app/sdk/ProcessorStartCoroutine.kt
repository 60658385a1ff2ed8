/*
 * Starts the collect view model's processor when invoked.
 */
package app.sdk

class `ProcessorStartCoroutine`(
    val `this$0`: CollectViewModel
) {
    suspend fun `reset`() {
        `this$0`.processor.start()
    }
}

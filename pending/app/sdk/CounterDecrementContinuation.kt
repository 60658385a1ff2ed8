/*
 * Reads the current index, saves that value to the repository, then resets the index to -1.
 */
package app.sdk

suspend fun counterDecrementContinuation(
    counterRepository: CounterRepository,
    counterHolder: CounterHolder
) {
    val currentCount = counterHolder.indexFlow.getIntValue()
    // Save to repository
    counterRepository.save(currentCount)
    counterHolder.indexFlow.setIntValue(-1)
}

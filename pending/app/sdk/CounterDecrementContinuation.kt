package app.sdk

suspend fun counterDecrementContinuation(
    counterRepository: CounterRepository,
    counterHolder: CounterHolder
) {
    val currentCount = counterHolder.counter.getCount()
    // Save to repository
    counterRepository.save(currentCount)
    // Saves before resetting, so the repository gets the pre-reset count.
    counterHolder.counter.setCount(-1)
}

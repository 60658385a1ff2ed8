/*
 * A callback flow that runs its producer block and then checks the producer's channel; if the send
 * side is still open, it throws IllegalStateException.
 */
package app.sdk

class AwaitingCallbackFlow(
  @JvmField val block: ProducerBlock,
  context: FlowContext,
  capacity: Int,
  onBufferOverflow: OverflowPolicy
) : BlockChannelFlow(block, context, capacity, onBufferOverflow) {
  /**
   * Rebuilding with the same block means every copy made through create keeps the closing check.
   */
  override fun create(context: FlowContext, capacity: Int, onBufferOverflow: OverflowPolicy): ChannelFlowBase =
    AwaitingCallbackFlow(block, context, capacity, onBufferOverflow)

  override suspend fun collectTo(scope: FlowProducer) {
    super.collectTo(scope)
    if (!(scope as ChannelProducer).channel.isClosedForSend()) throw IllegalStateException(
      "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
      "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
      "See callbackFlow API documentation for the details.")
  }
}

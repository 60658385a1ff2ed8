/*
 * Forwards the amount and sink to the owner's animatable, which runs the animation.
 */
package app.sdk

suspend fun AmountSuspendLambda(
    owner: Batch,
    amount: Float,
    sink: AmountSink
) {
    val animatable = owner.animatable as AnimatableState
    animatable.runAnimation(amount, sink)
}

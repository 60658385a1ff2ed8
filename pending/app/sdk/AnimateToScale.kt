/*
 * Animates state toward 1 when appearing, otherwise toward 0.8, passing the sink along.
 */
package app.sdk

suspend fun animateToScale(
    state: AnimatableState,
    isAppearing: Boolean,
    sink: AmountSink,
) {
    state.runAnimation(
        targetValue = if (isAppearing) 1f else 0.8f,
        sink = sink,
    )
}

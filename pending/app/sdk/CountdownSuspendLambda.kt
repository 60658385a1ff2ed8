package app.sdk

import app.sdk.S31
import app.sdk.p62

suspend fun CountdownSuspendLambda(
    onFinished: (() -> Unit)?,
    remaining: S31
) {
    // counts down once per second until zero
    while ((remaining.value as Number).toInt() > 0) {
        // Waits one second between decrements, so 5 takes about five seconds.
        p62.s(1000L)
        remaining.value = (remaining.value as Number).toInt() - 1
    }
    onFinished?.invoke()
}

/*
 * Calls collector with the flag's state, the pair's first value cast to SlideTarget, and its
 * second.
 */
package app.sdk

suspend fun flowCollectCoroutine2(collector: SlideAnimationSuspend, flag: FlagController, value: NamedIndex) {
    val target = value.first as SlideTarget
    collector(
        flag.state,
        target,
        value.second
    )
}

/*
 * Animates the offset to the negative of its current value, then marks the state hidden and runs
 * onComplete.
 */
package app.sdk

suspend fun HideAnimationCoroutine(animState: HideAnimationState, onComplete: Runnable) {
    val anim = animState.offsetAnimator
    anim.animateTo(0f - anim.offset)
    animState.visibility.visible.value = false
    onComplete.run()
    return
}

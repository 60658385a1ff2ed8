/*
 * Drives a slide animation from the isIn target. On a false-to-true switch while enabled, it picks
 * a target fraction and runs an EnterAnimation mutation. Whenever isIn is true, it also runs an
 * ExitAnimation mutation from the current progress and percentage.
 */
package app.sdk

suspend fun SlideAnimationCoroutine(isIn: Boolean, isEnabled: Boolean, slideAnim: SlideAnimator, startOffset: SlideOffset, startPercentage: Int, animatedProgress: Float, animationEasing: SlideEasing, animationTime: Int, lastTargetState: ValueState<Boolean>) {
    // lastTargetState holds the previous isIn, so this only fires on a new switch to true.
    if (isIn && !lastTargetState.value && isEnabled) {
        val offset = slideAnim.offsetState.value as SlideOffset?
        val easing = slideAnim.easingState.value as SlideEasing?
        val direction = slideAnim.direction()
        var target = 0.0f
        // With no offset, a negative direction gives 1 and a non-negative one keeps 0. With an
        // offset, the easing end fraction is used for a non-negative direction and the start
        // fraction for a negative one. A negative direction without easing gives 1.
        if (!(direction < 0.0f) || offset != null) {
            if (offset != null) {
                if (!(direction < 0.0f)) {
                    if (easing != null) {
                        target = easing.endFraction(offset)
                    }
                } else if (easing != null) {
                    target = easing.startFraction(offset)
                } else {
                    target = 1.0f
                }
            }
        } else {
            target = 1.0f
        }
        val currentOffset = slideAnim.offsetState.value as SlideOffset?
        AnimationMutations.mutate(slideAnim.mutator, EnterAnimation(slideAnim, currentOffset, target, 1, target != slideAnim.progress(), null))
    }
    // The state is stored before the early return, so the next call compares against this value.
    lastTargetState.value = isIn
    if (!isIn) {
        return
    }
    val progress = slideAnim.progress()
    val percentage = (slideAnim.percentageState.value as Number).toInt()
    AnimationMutations.mutate(slideAnim.mutator, ExitAnimation(slideAnim, percentage, startPercentage, animatedProgress, animationEasing, startOffset, progress, false, animationTime, null))
}

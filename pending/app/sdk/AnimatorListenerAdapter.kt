/*
 * Forwards each ValueAnimator frame to one of five target kinds, chosen by the mode fixed at
 * construction. Modes 0 to 3 each expect a specific target type, and any other value falls through
 * to ViewWidthAnimator. The target is cast to the type its mode expects, so a mismatched target
 * and mode throws ClassCastException on the first frame.
 */
package app.sdk

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.giphy.sdk.ui.views.VideoBufferingIndicator
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.stripe.android.view.ViewWidthAnimator

// One update listener shared by several animations; mode selects the target behaviour.
class AnimatorUpdateDispatcher(private val target: Any, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val target = this.target
        when (mode) {
            0 -> DefaultTimeBar.a(target as DefaultTimeBar, animation)
            1 -> {
                // Mode 1 writes the animated value straight into the drawable's alpha, so the
                // animator must produce Int values such as 0 to 255.
                val owner = target as DrawableAlphaTarget
                (owner.drawable as Drawable).alpha = animation.animatedValue as Int
            }
            2 -> MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animation)
            3 -> {
                VideoBufferingIndicator.c
                val view = target as VideoBufferingIndicator
                // Mode 3 uses the animated Int as a packed ARGB colour, so the animator must emit
                // Ints, for example from an ARGB evaluator.
                view.setBackgroundColor(animation.animatedValue as Int)
            }
            else -> ViewWidthAnimator.a(target as ViewWidthAnimator, animation)
        }
    }
}

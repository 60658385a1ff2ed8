/*
 * One AnimatorUpdateListener class serves four animations, chosen by kind, each casting target to
 * the type it needs. Kind 0 drives a confetti emitter: it spawns particles during the emitting
 * window, advances each particle, returns finished ones to the pool, and stops the animator when
 * none remain. Kind 1 fades two drawables together and kind 2 records the animated fraction. Any
 * other kind forwards the source value to a listener.
 */
package app.sdk;

import android.animation.ValueAnimator;

import com.github.jinatonic.confetti.ConfettiView;

import java.util.Iterator;

/**
 * Animator update listener whose behaviour is chosen by {@link #kind}.
 */
public final class TaggedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public TaggedAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                long currentPlayTime = animator.getCurrentPlayTime();
                ConfettiEmitter me = ((ConfettiEmitter) target);
                // Particles are only spawned while play time is before previousTime, and the first
                // such tick only records startTime.
                if (currentPlayTime < me.previousTime) {
                    if (me.startTime == 0L) {
                        me.startTime = currentPlayTime;
                    } else {
                        // The count grows with the time elapsed since startTime, and startTime
                        // then advances by count * spawnY so the spent time is not counted again.
                        // Example: random 0.5, spawnX 0.02 and 300 ms elapsed give 3 particles.
                        int numEmitted = (int) (me.random.nextFloat() * me.spawnX
                            * (currentPlayTime - me.startTime));
                        if (numEmitted > 0) {
                            me.startTime += numEmitted * me.spawnY;
                            me.emit(numEmitted, currentPlayTime);
                        }
                    }
                }

                // Update every particle and move finished ones back to the pool.
                Iterator it = me.particles.iterator();
                while (it.hasNext()) {
                    FlingBitmap p = (FlingBitmap) it.next();
                    // A startTime of -1 marks a particle that has not started yet; it starts on
                    // the current tick.
                    if (p.startTime == -1L) {
                        p.startTime = currentPlayTime;
                    }

                    p.isFlinging = (currentPlayTime - p.startTime) >= 0L;
                    if (p.isFlinging && !(p.isBounded)) {
                        p.minX = FlingBitmap.positionAt((currentPlayTime - p.startTime), p.posX,
                            p.accelX, p.velocityXDecay, p.startTimeOverride);
                        p.minY = FlingBitmap.positionAt((currentPlayTime - p.startTime), p.posY,
                            p.accelY, p.velocityYDecay, p.endTimeOverride);
                        p.alphaScale = FlingBitmap.positionAt((currentPlayTime
                                - p.startTime), p.dampingX, p.dampingY, p.friction, p.maxTime);

                        if (p.interpolator != null) {
                            // Alpha follows the interpolator over elapsed / maxDistance, scaled by
                            // 255 and truncated.
                            p.alpha = (int) (255f
                                * p.interpolator.getInterpolation(
                                    (currentPlayTime - p.startTime)
                                    / (float) p.maxDistance
                                )
                            );
                        }
                        else {
                            p.alpha = 255;
                        }

                        // A reversed particle never finishes, and every other particle finishes
                        // once elapsed reaches maxDistance.
                        p.isBounded = p.isReversed ? false :
                            (currentPlayTime - p.startTime) >= p.maxDistance;

                        Math.min(
                            1f,
                            (currentPlayTime - p.startTime)
                                / (float) p.maxDistance
                        );
                    }

                    // Clear it from the current list and return it to its pool
                    if (p.isBounded) {
                        // Removing through the iterator drops the particle from the list being
                        // walked without a concurrent modification error.
                        it.remove();
                        me.pool.add(p);
                    }
                }

                // Once no particles are left and the emitting time is over,
                // stop the animator and request a layout of the parent.
                ConfettiView view = me.view;
                if (me.particles.size() == 0
                        && currentPlayTime >= me.previousTime) {
                    if (me.animator != null) {
                        me.animator.cancel();
                    }

                    // view.b guards the layout request, so the parent's layout is requested at
                    // most once while b stays true.
                    if (!(view.b)) {
                        view.b = true;
                        view.getParent().requestLayout();
                    }
                }
                else {
                    // Otherwise the view is invalidated so the moved particles are drawn.
                    view.invalidate();
                }
                break;
            }
            case 1: {
                AlphaFader fader = ((AlphaFader) target);
                // The animated value must be a Float. A value of 0.5 gives alpha 127, since 127.5
                // is truncated.
                int alpha = (int) ((((Float) animator.getAnimatedValue())) * 255f);
                fader.first.setAlpha(alpha);
                fader.second.setAlpha(alpha);
                fader.host.invalidate();
                break;
            }
            case 2: {
                ProgressHolder holder = ((ProgressHolder) target);
                float fraction = animator.getAnimatedFraction();
                holder.fraction = fraction;
                break;
            }
            default: {
                Drawable2 d = ((Drawable2) target);
                Listener2 c = d.listener;
                if (c != null) {
                    // Nothing happens when no listener is set.
                    c.onUpdate(d.source.getValue());
                }
                break;
            }
        }
    }
}

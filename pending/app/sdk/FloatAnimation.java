/*
 * Runs an animation at a given float scale, in continuation-passing style.
 */
package app.sdk;

public interface FloatAnimation {

    public Object animate(AnimationReceiver state, float scale, SuspendContinuation cont);
}

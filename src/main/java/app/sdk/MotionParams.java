/*
 * Mutable holder for motion progress, two velocities, a start point and start and end values.
 */
package app.sdk;

public final class MotionParams {
    public float progress;
    public float velocityX;
    public Object startValue;
    public Object endValue;
    public float velocityY;
    public float startX;
    public float startY;
}

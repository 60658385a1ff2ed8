/*
 * Callback for three stages of an animation: its start, its cancellation and its end.
 */
package app.sdk;

public interface AnimationListener {
    void onAnimationStart();

    void onAnimationCancel();

    void onAnimationEnd();
}

/*
 * Outcome of a swipe: either dismissed or an action performed.
 */
package app.sdk;

public enum SwipeResult {
    Dismissed,
    ActionPerformed
}

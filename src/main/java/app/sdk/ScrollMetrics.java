/*
 * Exposes whether content can scroll, plus its scroll progress and offset.
 */
package app.sdk;

public interface ScrollMetrics {
    boolean isScrollable();

    float getScrollProgress();
    float getScrollOffset();
}

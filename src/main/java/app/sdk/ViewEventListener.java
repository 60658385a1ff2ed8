/*
 * Callback interface for view visibility, progress, scroll, toggle, reset and value-array changes.
 */
package app.sdk;

public interface ViewEventListener {
    void onHidden();

    void onProgress(float progress);

    void onReset();

    void onScrolled(float offset, int position);

    void onShown();

    void onToggled(boolean enabled);

    void onValuesChanged(float[] values);
}

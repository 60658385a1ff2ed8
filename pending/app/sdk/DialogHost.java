/*
 * Declares what a dialog host offers: showing a given fragment, hiding, and refreshing.
 */
package app.sdk;

public interface DialogHost extends ViewHost, ScreenHost {
    void hide();
    void show(androidx.fragment.app.t fragment);
    void refresh();
}

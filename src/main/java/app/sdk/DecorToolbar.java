/*
 * Interface for a toolbar that accepts a window callback and title.
 */
package app.sdk;

import android.view.Window;

public interface DecorToolbar {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}

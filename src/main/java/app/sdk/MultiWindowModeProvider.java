/*
 * Lets callers add and remove Consumer listeners for changes in multi-window mode.
 */
package app.sdk;

import androidx.core.util.Consumer;

public interface MultiWindowModeProvider {
    void removeOnMultiWindowModeChangedListener(Consumer mul);
    void addOnMultiWindowModeChangedListener(Consumer mul);
}

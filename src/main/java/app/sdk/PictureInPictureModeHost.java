/*
 * Lets callers add and remove listeners that are notified about picture-in-picture mode changes.
 */
package app.sdk;

import androidx.core.util.Consumer;

public interface PictureInPictureModeHost {
    void addOnPictureInPictureModeChangedListener(Consumer listener);

    void removeOnPictureInPictureModeChangedListener(Consumer listener);
}

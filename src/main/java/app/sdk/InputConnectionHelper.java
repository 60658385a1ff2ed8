/*
 * Sets the initial surrounding text on the editor info, declaring that the given text starts at
 * offset 0 of the editor's full content.
 */
package app.sdk;

import android.view.inputmethod.EditorInfo;

public abstract class InputConnectionHelper {

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}

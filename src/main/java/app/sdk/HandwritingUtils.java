/*
 * Static helpers that apply Android handwriting settings to an EditText and a Material SearchBar;
 * prepare and release do nothing.
 */
package app.sdk;

import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingUtils {

    public static void prepare() {
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float leftOffset, float rightOffset) {
        // Only horizontal offsets are applied; top and bottom are fixed at zero.
        searchBar.setHandwritingBoundsOffsets(leftOffset, 0.0F, rightOffset, 0.0F);
    }

    public static void release() {
    }
}

/*
 * Callback that receives a view with its wrapped insets and returns the insets wrapper to use.
 */
package app.sdk;

import android.view.View;

public interface WindowInsetsListener2 {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);
}

/*
 * Insets listener for one view that wraps the platform insets, passes them to a callback and
 * returns the callback's result unwrapped. On API levels below 30 it also dispatches the raw
 * insets and requests a new insets pass after each changed result.
 */
package app.sdk;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final WindowInsetsListener2 callback;

    public InsetsWrapper lastInsets;

    public WindowInsetsListener(View v, WindowInsetsListener2 callback) {
        this.view = v;
        this.callback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View v, final WindowInsets insets) {
        InsetsWrapper i = InsetsWrapper.wrap(v, insets);


        // Holds the running device's API level.
        int targetSdkVersion = Build.VERSION.SDK_INT;
        WindowInsetsListener2 callback = this.callback;


        if (targetSdkVersion < 30) {
            {
                InsetsAnimationSupport.dispatchInsets(insets, this.view);
                // For a repeat of the last insets the callback still runs, but lastInsets is kept
                // and no new pass is requested.
                if (i.equals(this.lastInsets)) {
                    return callback.onApplyWindowInsets(v, i).unwrap();
                }
            }
        }

        this.lastInsets = i;
        final InsetsWrapper window = callback.onApplyWindowInsets(v, i);


        if (targetSdkVersion >= 30) {

            return window.unwrap();
        } else {
            final View view = v;

            WeakHashMap weakHashMap = ViewSupport.animatorMap;

            InsetsRequester.requestApplyInsets(view);

            return window.unwrap();
        }


    }
}

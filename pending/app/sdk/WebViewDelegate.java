/*
 * Implements two callbacks over one Context. e opens WebViewActivity for the given string with
 * fixed empty and app-name string resources. z builds an eo0 from the configuration's name field e
 * and its callback field f.
 */
package app.sdk;

import android.content.Context;
import android.view.View;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.WebViewActivity;

public final class WebViewDelegate implements FS0, qY1 {
    public final Context context;

    public WebViewDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void e(View view, String str) {
        WebViewActivity.open(this.context, R.string.empty, R.string.app_name, str);
    }

    @Override
    public rY1 z(ou1 configuration) {
        Context context = this.context;
        M0 callback = (M0) configuration.f;
        Intrinsics.y(callback, "callback");
        String str = (String) configuration.e;
        // A null or empty name is rejected before the eo0 is built, so an eo0 is never created
        // without a name.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new eo0(context, str, callback, true, true);
    }
}

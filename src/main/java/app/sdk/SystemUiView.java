/*
 * A plain View that always reports no window system UI visibility flags, returning 0.
 */
package app.sdk;

import android.content.Context;
import android.view.View;

public final class SystemUiView extends View {
    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }

    public SystemUiView(Context context) {
        super(context);
    }
}

/*
 * Passes a TextView's text direction heuristic into a StaticLayout builder and reports whether the
 * view scrolls horizontally.
 */
package app.sdk;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutHelper2 extends TextDirectionCompat {
    @Override
    public void configure(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}

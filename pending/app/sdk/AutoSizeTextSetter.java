/*
 * Subclass of TextSizeHelper that applies raw text-size changes to one AppCompatTextView through
 * its access$1201 accessor.
 */
package app.sdk;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextSetter extends TextSizeHelper {

    public final AppCompatTextView textView;

    public AutoSizeTextSetter(AppCompatTextView textView) {

        super(textView);

        this.textView = textView;
    }

    @Override
    public final void setRawTextSize(final int i, final float f) {
        AppCompatTextView.access$1201(this.textView, i, f);
    }
}

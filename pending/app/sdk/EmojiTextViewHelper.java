/*
 * Adds emoji-compat handling to one TextView by forwarding filter, enable and all-caps calls to
 * the implementation held by an EmojiViewHelper, cast to CompatHelper. loadAttributes reads the
 * enable flag from the view's styled attributes and then applies it through setEnabled.
 */
package app.sdk;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {

  public final TextView textView;
  public final EmojiViewHelper helper;

  public EmojiTextViewHelper(TextView textView) {
    this.textView = textView;
    helper = new EmojiViewHelper(textView);
  }

  /**
   * Returns whatever array the implementation builds from the given filters.
   */
  public final InputFilter[] filterInputs(InputFilter[] filters) {
      return ((CompatHelper) helper.impl).getFilters(filters);
  }

  public final boolean isEnabled() {
      return ((CompatHelper) helper.impl).isEnabled();
  }

  public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
    final TypedArray a =
        textView.getContext().obtainStyledAttributes(attrs, Styleables.TEXT_VIEW, defStyleAttr, 0);
    boolean emojiCompatEnabled;
    try {
      // When attribute 14 is absent the flag defaults to true; when present, its boolean value is
      // used, with true as the fallback.
      emojiCompatEnabled =
          a.hasValue(14)
              ? a.getBoolean(14, true)
              : true;
    } finally {
      // The TypedArray is recycled in finally, even if reading throws, and setEnabled runs only
      // after it is released.
      a.recycle();
    }
    setEnabled(emojiCompatEnabled);
  }

  public final void setAllCaps(boolean allCaps) {
      ((CompatHelper) helper.impl).setAllCaps(allCaps);
  }

  public final void setEnabled(boolean enabled) {
      ((CompatHelper) helper.impl).setEnabled(enabled);
  }
}

/*
 * Sets a StaticLayout.Builder's text direction from the TextView's getTextDirectionHeuristic,
 * looked up by name through ReflectionHelper, with FIRSTSTRONG_LTR passed as the default.
 */
package app.sdk;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionCompat extends TextLayoutHelper {
  @Override
  public void configure(StaticLayout.Builder paramBuilder, TextView paramTextView) {
    paramBuilder.setTextDirection((TextDirectionHeuristic)ReflectionHelper.invokeOrDefault(paramTextView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
  }
}

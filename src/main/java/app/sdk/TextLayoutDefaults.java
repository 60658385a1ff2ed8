/*
 * Holds the default text Layout alignment, ALIGN_NORMAL; the static block only reads
 * FIRSTSTRONG_LTR into a local variable.
 */
package app.sdk;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    static {
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }

    public static final Layout.Alignment DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;
}

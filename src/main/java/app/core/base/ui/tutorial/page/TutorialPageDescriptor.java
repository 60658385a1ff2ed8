package app.core.base.ui.tutorial.page;

import java.io.Serializable;

/**
 * What one tutorial page shows: its text (a string resource). Passed to TutorialPageFragment in
 * its arguments under "DESCRIPTOR".
 */
public class TutorialPageDescriptor implements Serializable {
    /**
     * A string resource id, not the text, so the descriptor stays a plain int in the arguments.
     */
    public final int text;

    public TutorialPageDescriptor(int text) {
        this.text = text;
    }
}

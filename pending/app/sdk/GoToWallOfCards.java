/*
 * Defines a value whose instances all compare equal, with a shared DISMISS instance built from the
 * dismiss string and source 0.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class GoToWallOfCards extends ValueAdapter {
    public static final GoToWallOfCards DISMISS = new GoToWallOfCards(
            new Wrapper(R.string.dismiss), 0);

    public GoToWallOfCards(Wrapper text, int source) {
        super(text, source);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores the text and source passed to the superclass, which keeps the fixed
        // hashCode consistent with it.
        if (this == other) return true;
        if (!(other instanceof GoToWallOfCards)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1800944632;
    }

    @Override
    public final String toString() {
        return "GoToWallOfCards";
    }
}

/*
 * Static helpers that shorten composer call sequences repeated while emitting layout nodes.
 */
package unnamed;

import app.sdk.ComposeState;
import app.sdk.IntSetter;

public abstract class ComposeHelpers {
    public static void updateCompositeKey(int hash, ComposeState composeState, int key, IntSetter setter) {
        composeState.updateValue(hash);
        composeState.apply(hash, setter);
    }

    /**
     * Calls end three times in argument order; ScreenContent passes false, true, true.
     */
    public static void endGroups(ComposeState composeState, boolean first, boolean second, boolean third) {
        composeState.end(first);
        composeState.end(second);
        composeState.end(third);
    }
}

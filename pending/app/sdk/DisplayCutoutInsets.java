/*
 * Window insets implementation that adds display cutout support to WindowInsetsImpl by reading the
 * cutout from the wrapped platform WindowInsets. Consuming the cutout builds a new InsetsState
 * from the platform's consumed insets, with null as the first argument.
 */
package app.sdk;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsImpl {

    public DisplayCutoutInsets(InsetsState windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutInsets(InsetsState windowInsetsCompat, DisplayCutoutInsets windowInsetsCompatImpl) {
        super(windowInsetsCompat, windowInsetsCompatImpl);
    }

    @Override
    public InsetsState consumeDisplayCutout() {
        return InsetsState.fromWindowInsets(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout, so callers must handle a missing
        // cutout rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(displayCutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        BaseInsetsImpl displayCutoutInsets = (DisplayCutoutInsets) obj;
        // equals compares both the platform insets and extraState, while hashCode uses only the
        // platform insets. The two stay consistent because equal objects always have equal
        // platform insets.
        return Objects.equals(this.platformInsets, displayCutoutInsets.platformInsets) && Objects.equals(this.extraState, displayCutoutInsets.extraState);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}

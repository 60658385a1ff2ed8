/*
 * View action asking to show or hide a full-screen loading view, with value equality on
 * shouldShow.
 */
package app.sdk;

public final class ToggleFullScreenLoadingView extends ViewAction {
    public final boolean shouldShow;

    public ToggleFullScreenLoadingView(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    /**
     * Two instances are equal exactly when shouldShow matches, which agrees with the
     * Boolean.hashCode used for hashing.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleFullScreenLoadingView)) {
            return false;
        }
        boolean shouldShow = this.shouldShow;

        return shouldShow == ((ToggleFullScreenLoadingView) other).shouldShow;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShow);
    }

    @Override
    public final String toString() {
        return TextHelpers.appendWithSuffix(new StringBuilder("ToggleFullScreenLoadingView(shouldShow="), this.shouldShow, ")");
    }
}

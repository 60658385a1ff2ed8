/*
 * Carries one flag telling whether progress should be shown. equals, hashCode and toString depend
 * only on that flag, so two instances with the same flag behave as equal values.
 */
package app.sdk;

public final class ShowPayPalProgress extends FailureBase {
    public final boolean shouldShow;

    public ShowPayPalProgress(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check accepts only ShowPayPalProgress instances.
        if (!(obj instanceof ShowPayPalProgress)) {
            return false;
        }
        return shouldShow == ((ShowPayPalProgress) obj).shouldShow;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(shouldShow);
    }

    @Override
    public final String toString() {
        return "ShowPayPalProgress(shouldShow=" + shouldShow + ")";
    }
}

/*
 * UI event carrying the settings state of a clicked call-to-action. Two events are equal exactly
 * when their cta values are equal, and hashCode is the cta's own hash to match.
 */
package app.sdk;

public final class CtaButtonClicked extends UiEvent {
    public final SettingsState cta;

    public CtaButtonClicked(SettingsState cta) {
        super();
        // The cta goes through a not-null check before it is stored, so equals and hashCode can
        // dereference it.
        Intrinsics.checkNotNullParameter(cta, "cta");
        this.cta = cta;
    }

    @Override
    public final String toString() {
        return "CtaButtonClicked(cta=" + this.cta + ')';
    }

    @Override
    public final int hashCode() {
        return this.cta.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CtaButtonClicked)) {
                return false;
            }

            CtaButtonClicked ctaButtonClicked = (CtaButtonClicked) obj;
            if (!Intrinsics.areEqual(this.cta, ctaButtonClicked.cta)) {
                return false;
            }
        }

        return true;
    }
}

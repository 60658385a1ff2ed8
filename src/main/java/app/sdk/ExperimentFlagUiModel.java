/*
 * Pairs a feature with an on or off flag as a value object.
 */
package app.sdk;

public final class ExperimentFlagUiModel {
    public final AppFeature appFeature;
    public final boolean enabled;

    public ExperimentFlagUiModel(AppFeature appFeature, boolean enabled) {
        this.appFeature = appFeature;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExperimentFlagUiModel)) {
            return false;
        }
        ExperimentFlagUiModel that = (ExperimentFlagUiModel) other;
        // The feature is compared by reference, so only the same instance matches.
        return this.appFeature == that.appFeature &&
                this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null appFeature, because its hashCode is called directly; the flag is
        // then folded in with multiplier 31.
        int result = this.appFeature.hashCode();
        return 31 * result + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ExperimentFlagUiModel(appFeature=").append(this.appFeature);
        builder.append(", enabled=").append(this.enabled).append(")");
        return builder.toString();
    }
}

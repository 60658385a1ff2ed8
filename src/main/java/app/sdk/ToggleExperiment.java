/*
 * Value object pairing an AppFeature with an enable flag, with equality, hashing and text built
 * from both fields; the constructor rejects a null feature.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleExperiment extends CallbackAdapter {

    public final AppFeature appFeature;
    public final boolean enable;

    public ToggleExperiment(AppFeature appFeature, boolean enable) {
        Intrinsics.checkNotNullParameter(appFeature, "appFeature");
        this.appFeature = appFeature;
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleExperiment)) {
            return false;
        }
        ToggleExperiment other = (ToggleExperiment) o;
        // Features are compared by identity, not by equals().
        if (this.appFeature != other.appFeature) {
            return false;
        }
        return this.enable == other.enable;
    }

    public final int hashCode() {
        // Combines the two as featureHash * 31 plus Boolean.hashCode, which is 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.enable) + (this.appFeature.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToggleExperiment(appFeature=");
        sb.append(this.appFeature);
        sb.append(", enable=");
        return ArrayUtils.appendToString(sb, this.enable, ")");
    }
}

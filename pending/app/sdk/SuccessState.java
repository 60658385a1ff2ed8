/*
 * Immutable UI state pairing loaded data with an optional custom animation, with value equality
 * over both fields.
 */
package app.sdk;

import com.peltenor.consumer.mobile.shared.data.model.AnimationDto;

public final class SuccessState extends UiState {

    public final LoadedData data;

    public final AnimationDto customAnimation;

    public SuccessState(LoadedData data, AnimationDto customAnimation) {
        this.data = data;
        this.customAnimation = customAnimation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessState)) return false;
        SuccessState state = (SuccessState) other;
        if (!ObjectChecks.equal(this.data, state.data)) return false;
        if (!ObjectChecks.equal(this.customAnimation, state.customAnimation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as the data hash times 31 plus the animation hash, or 0 when customAnimation is
        // null; data must be non-null here. E.g. hashes 2 and 5 give 67.
        int hash = this.data.hashCode() * 31;
        AnimationDto customAnimation = this.customAnimation;
        return hash + (customAnimation == null ? 0 : customAnimation.hashCode());
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ", customAnimation=" + this.customAnimation + ")";
    }
}

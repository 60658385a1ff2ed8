package app.sdk;

import android.view.View;

import com.peltenor.peltenor.R;

/**
 * The More tab's experimental section: its container (shown behind a feature flag) and the lab row.
 */
public final class LayoutSettingsExperimentalBinding {
    public final View experimentalContainer;
    public final View experimentalRow;

    private LayoutSettingsExperimentalBinding(View parent) {
        this.experimentalContainer = parent.findViewById(R.id.experimental_container);
        this.experimentalRow = parent.findViewById(R.id.experimental_row);
    }

    public static LayoutSettingsExperimentalBinding bind(View parent) {
        return new LayoutSettingsExperimentalBinding(parent);
    }
}

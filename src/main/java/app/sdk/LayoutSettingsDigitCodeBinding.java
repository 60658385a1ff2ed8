package app.sdk;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.peltenor.peltenor.R;

/**
 * The More tab's security section: the PIN code lock switch with its message, and the biometrics switch.
 */
public final class LayoutSettingsDigitCodeBinding {
    public final View root;
    public final CompoundButton pinCodeSwitch;
    public final TextView message;
    public final CompoundButton biometricsSwitch;

    private LayoutSettingsDigitCodeBinding(View parent) {
        this.root = parent.findViewById(R.id.layout_settings_digit_code);
        this.pinCodeSwitch = parent.findViewById(R.id.pin_code_switch);
        this.message = parent.findViewById(R.id.message);
        this.biometricsSwitch = parent.findViewById(R.id.biometrics_switch);
    }

    public static LayoutSettingsDigitCodeBinding bind(View parent) {
        return new LayoutSettingsDigitCodeBinding(parent);
    }
}

package app.sdk;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

/**
 * The preferences screen that PreferencesActivity puts in its window: a preference screen built in
 * code (the first commit ships no preferences XML) that shows the app's package and version.
 */
public final class PreferencesFragment extends PreferenceFragment {
    public final int kind;

    /**
     * The platform recreates fragments through this public no-argument constructor, so a recreated
     * fragment always has kind 0.
     */
    public PreferencesFragment() {
        this(0);
    }

    public PreferencesFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        Preference version = new Preference(getActivity());
        version.setKey("version");
        // The title is the package name; the summary below is the version name.
        version.setTitle(getActivity().getPackageName());
        // If the package info can't be read, the summary is left empty rather than failing the
        // screen.
        try {
            version.setSummary(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (Exception e) {
            version.setSummary("");
        }
        screen.addPreference(version);
        setPreferenceScreen(screen);
    }
}

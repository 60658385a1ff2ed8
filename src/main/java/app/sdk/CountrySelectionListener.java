package app.sdk;

import com.peltenor.appconfig.remote.RegionUiModel;

/** Told which region the user tapped in a region list (ListAdapter2). */
public interface CountrySelectionListener {
    void onCountrySelected(RegionUiModel country);
}

package mdi.sdk;

import com.peltenor.appconfig.remote.RegionUiModel;
import com.peltenor.peltenor.R;

/** The regions the app serves, in the order the region lists show them. */
public final class RegionCatalog {
    private RegionCatalog() {
    }

    /** A new array on every call. The United Kingdom uses the ISO code "GB". */
    public static RegionUiModel[] getRegions() {
        // The list order follows this array. Each entry ties a name, a flag string, an ISO code
        // and a drawable.
        return new RegionUiModel[]{
                new RegionUiModel(R.string.country_name_au, R.string.country_flag_au, "AU", R.drawable.ic_australia),
                new RegionUiModel(R.string.country_name_us, R.string.country_flag_us, "US", R.drawable.ic_usa),
                new RegionUiModel(R.string.country_name_uk, R.string.country_flag_uk, "GB", R.drawable.ic_uk),
                new RegionUiModel(R.string.country_name_nz, R.string.country_flag_nz, "NZ", R.drawable.ic_nz),
                new RegionUiModel(R.string.country_name_ie, R.string.country_flag_ie, "IE", R.drawable.ic_ie_flag),
        };
    }
}

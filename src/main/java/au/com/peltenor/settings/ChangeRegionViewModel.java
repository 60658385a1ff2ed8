/*
 * Holds the region choice for a settings screen. It starts from the region stored in shared
 * preferences and falls back to remote config when none is stored. It also exposes the region
 * catalog and LiveData channels for changes and errors.
 */
package au.com.peltenor.settings;

import android.content.Context;

import com.peltenor.appconfig.remote.RegionUiModel;
import com.peltenor.appconfig.remote.RemoteConfigRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import mdi.sdk.RegionCatalog;
import mdi.sdk.RegionStore;
import mdi.sdk.Storage;

public final class ChangeRegionViewModel extends ViewModel {
    public final RegionStore regionStore;
    public final RemoteConfigRepository remoteConfigRepository;
    /**
     * This is null when no region has been stored yet.
     */
    public String selectedRegionCode;
    public final MutableLiveData regionChanges;
    /** Set when the chosen region's config could not be loaded (ChangeRegionTask). */
    public final MutableLiveData regionErrors = new MutableLiveData();
    public final RegionUiModel[] regions;

    public ChangeRegionViewModel(Storage storage, RegionStore regionStore,
            RemoteConfigRepository remoteConfigRepository, Context context) {
        super();
        this.regionStore = regionStore;
        this.remoteConfigRepository = remoteConfigRepository;
        selectedRegionCode = storage.context.getSharedPreferences("GROUP_PELTENOR_REGION", 0)
                .getString("KEY_APP_REGION", null);
        regionChanges = new MutableLiveData();
        regions = RegionCatalog.getRegions();
    }

    /**
     * Returns the stored or selected code. For example, with no stored region it returns the
     * country code from the remote region config instead.
     */
    public final String getCountryCode() {
        String code = this.selectedRegionCode;
        return code == null ? remoteConfigRepository.getRegionConfig().getCountryCode() : code;
    }
}

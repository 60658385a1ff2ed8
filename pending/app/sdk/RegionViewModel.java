/*
 * Keeps the region screen's state: the stored region read once from shared preferences at
 * construction, the default region list and a flow holder, with the remote region config supplying
 * the country code when no region is stored.
 */
package app.sdk;

import com.peltenor.appconfig.remote.RegionUiModel;
import com.peltenor.appconfig.remote.RemoteConfigRepository;

public final class RegionViewModel extends ScreenViewModel {
    public final AppDependencies appDependencies;
    public final RemoteConfigRepository remoteConfigRepository;
    public final RegionFlowHolder regionFlow;
    public final RegionUiModel[] regions;

    public String selectedRegion;

    public RegionViewModel(ApiClient apiClient, AppDependencies appDependencies, RemoteConfigRepository remoteConfigRepository, BaseApplication baseApplication) {
        hH0.y(apiClient, "storage");
        hH0.y(remoteConfigRepository, "remoteConfigRepository");
        hH0.y(baseApplication, "context");
        this.appDependencies = appDependencies;
        this.remoteConfigRepository = remoteConfigRepository;
        // Gives null when nothing is stored, which getCountryCode3 reads as no selection.
        this.selectedRegion = apiClient.context.getSharedPreferences("GROUP_PELTENOR_REGION", 0).getString("KEY_APP_REGION", null);
        this.regionFlow = new RegionFlowHolder();
        this.regions = RegionUiModelExtensionKt.defaultRegions();
    }

    public final String getCountryCode3() {
        String str = this.selectedRegion;
        // Returns the stored region when set and otherwise the remote config's country code; an
        // empty stored string is still returned as is.
        return str == null ? this.remoteConfigRepository.getRegionConfig().getCountryCode() : str;
    }
}

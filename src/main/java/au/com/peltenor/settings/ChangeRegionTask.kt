package au.com.peltenor.settings

import app.sdk.Failure
import app.sdk.Success
import com.peltenor.appconfig.remote.RegionConfigState
import kotlinx.coroutines.launch

/**
 * Changes the app's region to [code]: stores it on the device, then fetches and activates that
 * region's remote config. The loaded config goes to regionChanges (the screen then restarts the app
 * with it); a failure goes to regionErrors.
 */
fun changeRegion(viewModel: ChangeRegionViewModel, code: String) {
    viewModel.screenScope.launch {
        // The code is stored and selected before the fetch, so it stays even when the fetch fails.
        viewModel.regionStore.setRegion(code)
        viewModel.selectedRegionCode = code
        // A Success must carry a RegionConfig as b, or the cast throws. Any result that is not a
        // Success goes to regionErrors.
        when (val result = viewModel.remoteConfigRepository.fetchAndActivateRegionConfig(code)) {
            is Success -> viewModel.regionChanges.value = result.b as RegionConfigState.RegionConfig
            is Failure -> viewModel.regionErrors.value = result
            else -> viewModel.regionErrors.value = result
        }
    }
}

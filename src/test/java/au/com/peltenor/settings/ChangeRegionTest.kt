package au.com.peltenor.settings

import android.os.Looper
import androidx.lifecycle.LiveData
import app.sdk.Failure
import app.sdk.Result
import app.sdk.Success
import com.peltenor.appconfig.remote.RegionConfigState
import com.peltenor.appconfig.remote.RegionContactInfo
import com.peltenor.appconfig.remote.RegionDisclaimer
import com.peltenor.appconfig.remote.RemoteConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mdi.sdk.RegionStore
import mdi.sdk.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.MainActivity
import com.peltenor.stub.backend.StubBackend
import org.robolectric.Robolectric

/** Changing the app's region: the new region is stored and its config loaded, or the error shown. */
@RunWith(RobolectricTestRunner::class)
class ChangeRegionTest {
    /**
     * Only NZ gets NZD; every other code gets AUD.
     */
    private fun config(code: String) = RegionConfigState.RegionConfig(
        "http://127.0.0.1:18080/", code, if (code == "NZ") "NZD" else "AUD", "pk_test", false, "", "")

    /** Serves AU until a fetch for another region succeeds; a fetch fails when failing is set. */
    private class Regions(var current: RegionConfigState.RegionConfig, val configFor: (String) -> RegionConfigState.RegionConfig,
                          val failing: Boolean = false) : RemoteConfigRepository {
        val requested = mutableListOf<String>()
        // Each call returns a new flow holding current as it is then; later changes don't reach
        // it.
        override fun getRegionConfigState(): StateFlow<RegionConfigState> = MutableStateFlow(current)
        override fun initRemoteConfig(initializationCallback: (() -> Unit)?) {}
        override val isReady: Boolean get() = true
        override suspend fun fetchAndActivateRegionConfig(regionCode: String): Result {
            // Recorded even when failing, so a test can see that the fetch was asked for.
            requested += regionCode
            // On failure, current keeps its old config.
            if (failing) return Failure("offline")
            current = configFor(regionCode)
            return Success(current)
        }
        // Not used by these tests; they throw so that an unexpected call shows up.
        override fun getRegionContactInfo(): RegionContactInfo = throw UnsupportedOperationException()
        override fun getRegionDisclaimer(): RegionDisclaimer = throw UnsupportedOperationException()
        override val regionConfig: RegionConfigState.RegionConfig get() = current
        override fun getRegionConfigLiveData(): LiveData<RegionConfigState> = throw UnsupportedOperationException()
        override fun getValueAsLong(key: String): Long = 0
    }

    @Test
    fun changingRegionStoresItAndLoadsThatRegionsConfig() {
        val context = RuntimeEnvironment.getApplication()
        val regions = Regions(config("AU"), ::config)
        val viewModel = ChangeRegionViewModel(Storage(context), RegionStore(context), regions, context)
        assertEquals("AU", viewModel.getCountryCode())

        changeRegion(viewModel, "NZ")
        // Runs what changeRegion posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one fetch was made, for NZ.
        assertEquals(listOf("NZ"), regions.requested)
        assertEquals("NZ", RegionStore(context).getRegion())
        assertEquals("NZ", viewModel.getCountryCode())
        val loaded = viewModel.regionChanges.value as RegionConfigState.RegionConfig
        assertEquals("NZ", loaded.countryCode)
        assertEquals("NZD", loaded.currencyCode)
        // A new screen reads the stored region back.
        assertEquals("NZ", ChangeRegionViewModel(Storage(context), RegionStore(context), regions, context).getCountryCode())
    }

    @Test
    fun choosingNewZealandInTheMoreTabRestartsTheAppOnNzCountryAndCurrency() {
        StubBackend.start()
        val app = RuntimeEnvironment.getApplication() as PeltenorApplication
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The More tab is selected so its content is shown before the button is looked up.
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.rate_app_button)!!.performClick()
        // The started intent is recorded but not launched, so the screen is built from it by hand.
        val screen = Robolectric.buildActivity(ChangeRegionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)!!
        // A RecyclerView makes no view holders until it is measured and laid out; 1080 × 1920
        // leaves room for the fourth row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // The fourth region is New Zealand, whose terms must be accepted first.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val terms = screen.findViewById<android.widget.TextView>(R.id.terms_and_conditions_text_view)!!
        assertTrue(terms.isShown && terms.text.contains("New Zealand terms"))
        screen.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        screen.findViewById<View>(R.id.set_region_button)!!.performClick()

        var restart: android.content.Intent? = null
        // Up to 200 × 25 ms, 5 s, for the load to finish and restart the app; ?: keeps a restart
        // already seen.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            restart = shadowOf(screen).nextStartedActivity ?: restart
            if (restart != null) break
            Thread.sleep(25)
        }
        assertEquals(MainActivity::class.java.name, restart!!.component!!.className)
        assertEquals("NZ", app.regionCode)
        assertEquals("NZD", app.remoteConfig.regionConfig.currencyCode)
        assertEquals("http://127.0.0.1:18080/", app.remoteConfig.regionConfig.baseUrl)
    }

    @Test
    fun aRegionThatCannotBeLoadedGivesAnErrorAndNoRestart() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = ChangeRegionViewModel(Storage(context), RegionStore(context), Regions(config("AU"), ::config, failing = true), context)

        // The repository fails every fetch, so GB fails too.
        changeRegion(viewModel, "GB")
        shadowOf(Looper.getMainLooper()).idle()

        // A failed load publishes no config, only an error.
        assertNull(viewModel.regionChanges.value)
        assertNotNull(viewModel.regionErrors.value)
    }
}

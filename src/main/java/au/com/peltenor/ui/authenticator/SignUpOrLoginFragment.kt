/*
 * Builds the entry screen offering sign-up, sign-in or guest access, and shows the selected
 * country's name and flag. Tapping the country row opens SelectRegionBottomSheetFragment; the
 * loading, region, error and selected-region LiveData of the shared AuthViewModel drive the screen
 * through observer classes that receive this fragment and through showCountryInfo. At creation the
 * stored region config is either followed by auto-detection from the current locale or applied
 * directly, depending on regionAutoDetect. setLoadingState swaps the three buttons for the
 * progress bar.
 */
package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.peltenor.appconfig.remote.RegionConfigState.RegionConfig
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import app.core.ui.auth.model.AuthViewModel
import app.core.ui.auth.model.Country
import app.core.ui.auth.model.ErrorObserver
import app.core.ui.auth.model.LoadingStateObserver
import app.core.ui.auth.model.RegionObserver
import shared.utils.getCurrentLocale
import shared.utils.setupRootView

class SignUpOrLoginFragment : Fragment() {

    @BindView(R.id.selected_country_view)
    lateinit var selectedCountry: View

    @BindView(R.id.country_image)
    lateinit var countryImage: ImageView

    @BindView(R.id.country_name)
    lateinit var countryName: TextView

    @BindView(R.id.signUpButton)
    lateinit var buttonSignUp: Button

    @BindView(R.id.signInButton)
    lateinit var buttonSignIn: Button

    @BindView(R.id.stayAsGuestButton)
    lateinit var buttonStayAsGuest: Button

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.root)
    lateinit var root: ConstraintLayout

    private val authViewModel by activityViewModels<AuthViewModel>()

    /**
     * Exposes the private activity-scoped AuthViewModel to code outside the fragment.
     */
    fun getViewModel() = authViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_sign_up_or_login, container, false)
        ButterKnife.bind(this, view)

        selectedCountry.setOnClickListener { view ->
            val fragment = SelectRegionBottomSheetFragment()
            // Shown on the activity's fragment manager, so the sheet is attached to the activity
            // rather than to this fragment.
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }

        // All four observers use viewLifecycleOwner, so they are dropped in onDestroyView and not
        // duplicated when the view is rebuilt.
        authViewModel.loadingState.observe(viewLifecycleOwner, LoadingStateObserver(this))
        authViewModel.regionConfigured.observe(viewLifecycleOwner, RegionObserver(this))
        authViewModel.errorMessage.observe(viewLifecycleOwner, ErrorObserver(this))
        // The region picked in the region sheet is shown at once.
        authViewModel.selectedRegion.observe(viewLifecycleOwner) { showCountryInfo(it) }

        val config = authViewModel.preferences.regionConfig
        // c holds whether region auto-detection is on and chooses the branch below.
        val c = authViewModel.regionAutoDetect.isEnabled()
        if (c) {
            // With auto-detection on, the stored country is shown first if findCountry knows its
            // code (a null result skips it), then selectCountry gets the current locale's country,
            // for example "AU" for an English-Australia locale.
            authViewModel.findCountry(config.countryCode)?.run {
                showCountryInfo(this)
            }
            authViewModel.selectCountry(getCurrentLocale().country)
        } else if (!c) {
            applyRegionConfig(config)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has bound root, so the bound layout is available here.
        root.setupRootView()
    }

    /**
     * Applies the stored config to the view model, then shows its country; an unknown code leaves
     * the current name and flag as they are.
     */
    private fun applyRegionConfig(config: RegionConfig) {
        authViewModel.applyRegion(config)
        authViewModel.findCountry(config.countryCode)?.run {
            showCountryInfo(this)
        }
    }

    private fun showCountryInfo(it: Country) {
        countryName.text = it.name
        countryImage.setImageResource(it.flagResId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun setLoadingState(fragment: SignUpOrLoginFragment, loading: Boolean) {
            if (loading) {
                fragment.progressBar.visibility = ProgressBar.VISIBLE
                fragment.buttonSignIn.visibility = View.INVISIBLE
                fragment.buttonSignUp.visibility = View.INVISIBLE
                fragment.buttonStayAsGuest.visibility = View.INVISIBLE
            } else {
                fragment.progressBar.visibility = ProgressBar.INVISIBLE
                fragment.buttonSignIn.visibility = View.VISIBLE
                fragment.buttonSignUp.visibility = View.VISIBLE
                fragment.buttonStayAsGuest.visibility = View.VISIBLE
            }
        }
    }
}

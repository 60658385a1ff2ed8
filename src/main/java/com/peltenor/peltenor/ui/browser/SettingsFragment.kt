/*
 * Builds the settings screen: it inflates a root binding, binds five sub-layouts onto the same
 * root, sends each row's click to a SettingsClickListener chosen by index, and shows the app
 * version. The PIN and biometrics switches mirror the view model and key store through
 * showSecurityState, which runs when the view is created and again when one of four request codes
 * comes back in onActivityResult. onViewCreated observes a realtime setting and a mapped user flow
 * for the life of the view, and each onResume posts an empty "settings" fragment result.
 */
package com.peltenor.peltenor.ui.browser

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import app.sdk.BaseFragment
import app.sdk.BindingInflater
import app.sdk.FeatureFlag
import app.sdk.FragmentSettingsBinding
import app.sdk.KeyStoreCipher
import app.sdk.LayoutAccountBinding
import app.sdk.LayoutMyAccountBinding
import app.sdk.LayoutSettingsDigitCodeBinding
import app.sdk.LayoutSettingsExperimentalBinding
import app.sdk.MappedFlow
import app.sdk.ObserverAdapter
import app.sdk.SettingsCallback
import app.sdk.SettingsClickListener
import app.sdk.SettingsObserverSource
import app.sdk.SettingsState
import app.sdk.SettingsSwitchListener
import app.sdk.SettingsViewModel
import app.sdk.changeStatusBarColorTo

class SettingsFragment : BaseFragment(0) {
    val state = SettingsState()

    /**
     * Assigned in onCreateView; reading it, or any binding below, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding
    // Built on this screen's own Application: the default factory's process-wide AndroidViewModelFactory
    // keeps the first Application it was given (a test host makes one per test), and with it that one's session.
    val viewModel: SettingsViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
    /**
     * All five are bound from binding.root, so they name views in one hierarchy; the account and
     * help bindings share a type but come from different bind functions.
     */
    lateinit var layoutMyAccountBinding: LayoutMyAccountBinding
    lateinit var layoutAccountBinding: LayoutAccountBinding
    lateinit var layoutHelpBinding: LayoutAccountBinding
    lateinit var layoutSettingsExperimentalBinding: LayoutSettingsExperimentalBinding
    lateinit var layoutSettingsDigitCodeBinding: LayoutSettingsDigitCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The cast throws ClassCastException if the inflater returns another binding type for this
        // layout.
        binding = BindingInflater.inflate(inflater, R.layout.fragment_settings, container, false) as FragmentSettingsBinding
        layoutMyAccountBinding = LayoutMyAccountBinding.bind(binding.root)
        layoutAccountBinding = LayoutAccountBinding.bindAccount(binding.root)
        layoutHelpBinding = LayoutAccountBinding.bindHelp(binding.root)
        layoutSettingsExperimentalBinding = LayoutSettingsExperimentalBinding.bind(binding.root)
        layoutSettingsDigitCodeBinding = LayoutSettingsDigitCodeBinding.bind(binding.root)
        // Needs layoutSettingsDigitCodeBinding, so it must come after the binds above.
        showSecurityState()
        // Changes the host activity's window, not only this fragment's views.
        requireActivity().window.changeStatusBarColorTo(resources.getColor(R.color.colorLighterGray))

        // A region flag decides the link; GONE also drops the space it would take.
        if (viewModel.configRepository.regionConfig.enableDataPrivacyLink) {
            binding.dataPrivacyLink.visibility = View.VISIBLE
        }else {
            binding.dataPrivacyLink.visibility = View.GONE
        }

        // Each row's action is selected by the listener's index.
        binding.logoutButton.setOnClickListener(SettingsClickListener(this, 9))

        binding.rateAppButton.setOnClickListener(SettingsClickListener(this, 14))
        binding.aboutButton.setOnClickListener(SettingsClickListener(this, 0))
        binding.termsButton.setOnClickListener(SettingsClickListener(this, 1))

        binding.privacyButton.setOnClickListener(SettingsClickListener(this, 2))

        (layoutMyAccountBinding.profileView as TextView).setOnClickListener(SettingsClickListener(this, 3))

        (layoutMyAccountBinding.addressView as TextView).setOnClickListener(SettingsClickListener(this, 4))

        (layoutMyAccountBinding.paymentView as TextView).setOnClickListener(SettingsClickListener(this, 5))

        (layoutMyAccountBinding.ordersView as TextView).setOnClickListener(SettingsClickListener(this, 6))

        binding.faqButton.setOnClickListener(SettingsClickListener(this, 7))
        binding.contactButton.setOnClickListener(SettingsClickListener(this, 10))
        binding.reportButton.setOnClickListener(SettingsClickListener(this, 11))
        binding.deleteButton.setOnClickListener(SettingsClickListener(this, 12))

        (layoutSettingsExperimentalBinding.experimentalRow as LinearLayout).setOnClickListener(SettingsClickListener(this, 13))

        // Compares the running package name with one literal: an exact match shows "2.91.4", and
        // any other package name, such as a suffixed build, shows "2.91.4 - 3620".
        val versionName = if ((requireActivity().application as PeltenorApplication).packageName == "com.peltenor.peltenor") {
           "2.91.4"
        }else {
            "2.91.4 - 3620"
        }
        binding.versionText.visibility = View.VISIBLE
        // The chosen string is passed as the format argument of settings_current_app_version.
        binding.versionText.text = getString(R.string.settings_current_app_version, versionName)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts a new empty Bundle under the key "settings"; FragmentManager delivers
        // it to a listener for that key, or keeps only the latest one until a listener is set.
        setFragmentResult("settings", Bundle())
    }

    /**
     * Only these four request codes reload the view model (and the security switches); every other result is ignored and the
     * base version is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode in arrayOf(891, 102, 103, 892)) {
            viewModel.refresh()
            // Runs after refresh, so the switches show the PIN lock and key store values as read
            // at that point.
            showSecurityState()
        }
    }

    /**
     * The PIN and biometrics switches show what this device keeps; their listeners are set after, so
     * showing the state starts no authenticator.
     */
    fun showSecurityState() {
        val security = layoutSettingsDigitCodeBinding
        // Listeners are removed first because this method also runs from onActivityResult, when
        // the listeners from the last call are still attached and setting isChecked would call
        // them.
        security.pinCodeSwitch.setOnCheckedChangeListener(null)
        security.biometricsSwitch.setOnCheckedChangeListener(null)
        security.pinCodeSwitch.isChecked = viewModel.pinCodeLock.isEnabled
        // The cast fails with ClassCastException unless keyStore is a KeyStoreCipher; the switch
        // is on only when hasStoredData returns true for this context.
        security.biometricsSwitch.isChecked = (viewModel.keyStore as KeyStoreCipher).hasStoredData(requireContext())
        security.pinCodeSwitch.setOnCheckedChangeListener(SettingsSwitchListener(this, 0))
        security.biometricsSwitch.setOnCheckedChangeListener(SettingsSwitchListener(this, 1))
    }

    /**
     * Both launchers are built when the fragment object is constructed, before any view exists,
     * and differ only by the index passed with this fragment.
     */
    val cardLauncher = SettingsCallback(this, 0)

    val webLauncher = SettingsCallback(this, 1)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed at onDestroyView and a recreated
        // view does not get a second one.
        viewModel.setFirebaseRealtime.observe(viewLifecycleOwner, ObserverAdapter(SettingsObserverSource(this, 0), 7))

        // asLiveData collects the mapped user flow only while the LiveData has an active observer,
        // and stops after a timeout once the view stops.
        MappedFlow(viewModel.userRepository.user, 7).asLiveData()
            .observe(viewLifecycleOwner, ObserverAdapter(SettingsObserverSource(this, 1), 7))

        (layoutSettingsExperimentalBinding.experimentalContainer as LinearLayout).visibility =
            if (viewModel.featureFlags.isFeatureEnabled(FeatureFlag.EXPERIMENTAL_SETTINGS)) View.VISIBLE else View.GONE

    }

}

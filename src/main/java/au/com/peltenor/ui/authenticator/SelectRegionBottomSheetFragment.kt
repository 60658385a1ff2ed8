package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.auth.model.AuthViewModel
import app.sdk.CountrySelectionListener
import app.sdk.ListAdapter2
import com.peltenor.appconfig.remote.RegionUiModel
import mdi.sdk.RegionCatalog
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltenor.peltenor.R

/**
 * The region picker of the entry screen: the regions the app serves (RegionCatalog), the app's
 * region marked, in the first-commit region list (ListAdapter2); a tap chooses that region and
 * closes the sheet.
 */
class SelectRegionBottomSheetFragment : BottomSheetDialogFragment(), CountrySelectionListener {
    lateinit var recyclerView: RecyclerView

    private val authViewModel by activityViewModels<AuthViewModel>()

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_select_country_bottom_sheet, container, false)
        // ButterKnife fills recyclerView here, so it must run before recyclerView is used below.
        // The Unbinder is kept so onDestroyView can release the binding.
        unbinder = ButterKnife.bind(this, view)
        // The region chosen in this session comes first. Before any choice, the marked region is
        // the country code of the saved region config.
        val current = authViewModel.selectedRegion.value?.code ?: authViewModel.preferences.regionConfig.countryCode
        val adapter = ListAdapter2(RegionCatalog.getRegions(), current)
        adapter.listener = this
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        return view
    }

    override fun onCountrySelected(country: RegionUiModel) {
        // The choice goes to the activity-scoped model, so it is still there after the sheet is
        // dismissed.
        authViewModel.chooseRegion(country.code)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        // A second unbind throws "Bindings already cleared", so the Unbinder is dropped after one
        // use.
        unbinder = null
    }
}

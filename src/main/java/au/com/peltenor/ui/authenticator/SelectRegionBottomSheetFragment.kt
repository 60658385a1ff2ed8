package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.auth.model.AuthViewModel
import app.core.ui.auth.model.Country
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltenor.peltenor.R

/**
 * The region picker of the entry screen: a list of the regions the app serves (the one its
 * region config names); a tap selects that region and closes the sheet.
 */
class SelectRegionBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var recyclerView: RecyclerView

    private val authViewModel by activityViewModels<AuthViewModel>()

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_select_country_bottom_sheet, container, false)
        unbinder = ButterKnife.bind(this, view)
        val countries = listOfNotNull(authViewModel.findCountry(authViewModel.preferences.regionConfig.countryCode))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = CountryAdapter(countries) { country ->
            authViewModel.selectCountry(country.code)
            dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    private class CountryAdapter(private val countries: List<Country>, private val onPick: (Country) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val country = countries[position]
            (holder.itemView as TextView).text = country.name
            holder.itemView.setOnClickListener { onPick(country) }
        }

        override fun getItemCount(): Int = countries.size
    }
}

package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.core.ui.auth.model.SignUpViewModel
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peltenor.peltenor.R

/**
 * Sign-up: a pager of the form's pages (name, e-mail, password, mobile) with a tab strip; the
 * pages cannot be swiped, each goes on to the next once its fields pass their rules.
 */
class SignUpRootFragment : Fragment() {
    lateinit var toolbar: Toolbar
    lateinit var tabLayout: TabLayout
    lateinit var viewPager2: ViewPager2

    private val signUpViewModel by activityViewModels<SignUpViewModel>()
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_signup_onboarding_root, container, false)
        unbinder = ButterKnife.bind(this, root)
        toolbar.setTitle(R.string.register_sign_up)
        requireActivity().configToolbar(toolbar)
        viewPager2.adapter = Pages(this)
        // Swiping is off, so pages change only through signUpViewModel.page, after each page's own
        // checks.
        viewPager2.isUserInputEnabled = false
        // Titles are indexed by pager position. They must keep the order of the PAGE_ constants in
        // createFragment and hold PAGE_COUNT entries, or titles[position] goes out of bounds.
        val titles = intArrayOf(
            R.string.auth_sign_up_page_name, R.string.auth_sign_up_page_email,
            R.string.auth_sign_up_page_password, R.string.auth_sign_up_page_mobile
        )
        // attach() needs the pager's adapter already set, so it comes after the adapter is
        // assigned.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position -> tab.setText(titles[position]) }.attach()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null pages and pages at or past PAGE_COUNT are ignored. false jumps straight to the page
        // without animating through the ones between.
        signUpViewModel.page.observe(viewLifecycleOwner) { page ->
            if (page != null && page < SignUpViewModel.PAGE_COUNT) viewPager2.setCurrentItem(page, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    private class Pages(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = SignUpViewModel.PAGE_COUNT

        /**
         * Every position not named here falls to the mobile page, the last one.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            SignUpViewModel.PAGE_NAME -> SignUpNameFragment()
            SignUpViewModel.PAGE_EMAIL -> SignUpEmailFragment()
            SignUpViewModel.PAGE_PASSWORD -> SignUpPasswordFragment()
            else -> SignUpMobileFragment()
        }
    }
}

/*
 * Runs a guest checkout screen whose launching intent carries a SKU, a theme, a denomination and
 * an optional gift descriptor, which seed one shared GuestInfoViewModel through its factory and
 * again by direct assignment in setupViews. A ViewPager2 with tabs holds the pages. Observers of
 * sign-in, loading, draft-order and payment state are each handed this activity, which exposes
 * setLoading, showFragment and openCheckout for them and for results. openCheckout forwards the
 * same order data to CheckoutActivity and finishes this screen. Back presses, the home item and up
 * navigation all go through handleBackPress, which refuses to leave while a payment is running.
 */
package au.com.peltenor.ui.guestCheckout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager2.widget.ViewPager2
import au.com.peltenor.checkout.data.model.CheckoutOrder
import au.com.peltenor.checkout.ui.CheckoutActivity
import au.com.peltenor.model.ThemeUiModel
import au.com.peltenor.model.ThemeUiModelType
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.model.Denomination
import com.peltenor.peltenor.model.SKU
import common.data.model.gift.dto.GiftDescriptor
import common.data.model.session.SessionEvent
import shared.app.main.checkout.guest.DraftOrderObserver
import shared.app.main.checkout.guest.GuestCheckoutPagerAdapter
import shared.app.main.checkout.guest.GuestCheckoutTabConfigurator
import shared.app.main.checkout.guest.GuestInfoViewModel
import shared.app.main.checkout.guest.GuestInfoViewModelFactory
import shared.app.main.checkout.guest.GuestSignInState
import shared.app.main.checkout.guest.LoadingObserver
import shared.app.main.checkout.guest.PaymentStateObserver
import shared.app.main.checkout.guest.SignInStateObserver
import shared.app.main.extensions.currentLocale
import shared.app.main.extensions.formatCurrency
import shared.app.main.extensions.loadThemeImage
import shared.app.main.ui.base.BaseActivity
import shared.app.main.ui.base.PaymentResultCallback
import shared.app.main.util.AnalyticsTracker
import java.lang.ref.WeakReference

class GuestCheckoutActivity : BaseActivity() {

    @BindView(R.id.tab)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.viewPager)
    lateinit var viewPager: ViewPager2

    @BindView(R.id.progressBarStub)
    lateinit var loadingStub: View

    @BindView(R.id.pay_now_button)
    lateinit var payNowButton: Button

    @BindView(R.id.selected_sku_image_view)
    lateinit var selectedSKUImageView: ImageView

    @BindView(R.id.selected_sku_value_text_view)
    lateinit var selectedSKUValueTextView: TextView

    /**
     * Built once, on first access, from the same extras that setupViews reads. SKU and
     * denomination are hard casts, so a launch without them throws. A missing or mistyped theme
     * falls back to an empty ThemeUiModel, the gift descriptor may be null, and the last
     * constructor argument is always null here.
     */
    private val checkoutOrder by lazy {
        val sku = intent.getSerializableExtra(INTENT_EXTRA_SKU) as SKU
        val skuTheme = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_SKU_THEME) as? ThemeUiModel
            ?: ThemeUiModel("", "", ThemeUiModelType.Theme(""))
        val denomination = intent.getSerializableExtra(INTENT_EXTRA_SKU_DENOMINATION) as Denomination
        val giftDescriptor = intent.getSerializableExtra(INTENT_EXTRA_GIFT_DESCRIPTOR) as? GiftDescriptor
        CheckoutOrder(
            sku,
            skuTheme,
            denomination,
            giftDescriptor,
            null
        )
    }

    /**
     * The factory runs only when no GuestInfoViewModel is stored yet, so checkoutOrder is read
     * from the intent only at that point; a recreated activity reuses the existing model.
     */
    private val viewModel by viewModels<GuestInfoViewModel>() {
        GuestInfoViewModelFactory(
            checkoutOrder,
            application as PeltenorApplication
        )
    }

    override fun getViewModel(): GuestInfoViewModel {
        return viewModel
    }

    override fun getPageName() = "guest_checkout"

    override fun getToolbarTitleRes() = R.string.guest_checkout_toolbar

    override fun getLayoutResId(): Int = R.layout.activity_guess_checkout

    override fun setupViews(savedInstanceState: Bundle?) {
        val sku = intent.getSerializableExtra(INTENT_EXTRA_SKU) as SKU
        val skuTheme = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_SKU_THEME) as? ThemeUiModel
        val denomination = intent.getSerializableExtra(INTENT_EXTRA_SKU_DENOMINATION) as Denomination
        val giftDescriptor = intent.getSerializableExtra(INTENT_EXTRA_GIFT_DESCRIPTOR) as? GiftDescriptor

        // Binding must come before any bound view is touched; otherwise the lateinit fields throw
        // on first access.
        ButterKnife.bind(this)
        // These assignments run on every creation, including recreation after a configuration
        // change, so the model always holds the intent's values.
        viewModel.sku = sku
        viewModel.denomination = denomination
        viewModel.giftDescriptor = giftDescriptor
        changeBackgroundColor(
            ContextCompat.getColor(this, R.color.peltenorRed_100),
            ContextCompat.getColor(this, R.color.white)
        )

        AnalyticsTracker.setStatusBarColor(window, ContextCompat.getColor(this, R.color.peltenorRed_100))
        AnalyticsTracker.setNavigationBarColor(window, Color.WHITE)

        // Theme, image and price are applied only when a ThemeUiModel extra is present; without it
        // the model's skuTheme is not set here and the summary views keep their layout defaults.
        if (skuTheme != null) {
            viewModel.skuTheme = skuTheme
            selectedSKUImageView.loadThemeImage(skuTheme)
            selectedSKUValueTextView.text =
                denomination.value.formatCurrency(currentLocale(), denomination.valueCurrency)
        }

        val pagerAdapter = GuestCheckoutPagerAdapter(this)
        viewPager.adapter = pagerAdapter
        // Tab titles come from GuestCheckoutTabConfigurator, and attach keeps tab selection and
        // pager position in step.
        TabLayoutMediator(tabLayout, viewPager, GuestCheckoutTabConfigurator(this)).attach()
        // All four observers are tied to this activity's lifecycle, so they receive updates only
        // while it is started and are removed when it is destroyed.
        viewModel.signInState.observe(this, SignInStateObserver(this))
        viewModel.loading.observe(this, LoadingObserver(this))
        viewModel.draftOrder.observe(this, DraftOrderObserver(this))
        viewModel.paymentState.observe(this, PaymentStateObserver(this))
    }

    /**
     * Every session event, whatever its kind, triggers a full reload of the model.
     */
    override fun onSessionEvent(event: SessionEvent) {
        viewModel.reload()
    }

    override fun setLoading(isLoading: Boolean) {
        // Disabling the button while loading stops a second payment from being started during a
        // request.
        payNowButton.isEnabled = !isLoading
        loadingStub.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The pairs nest to the left. In the gift case args is (((sku, theme), denomination), gift),
     * so first.first.first is the SKU; in the other case it is ((sku, theme), denomination).
     * finish then removes this screen, so back from checkout skips it.
     */
    fun openCheckout() {
        // Relies on isGift being true only when giftDescriptor is set, since the non-null
        // assertion throws otherwise.
        val intent = if (viewModel.isGift()) {
            val args = viewModel.sku to
                    viewModel.skuTheme to
                    viewModel.denomination to
                    viewModel.giftDescriptor!!

            Intent(this, CheckoutActivity::class.java).apply {
                putExtra(INTENT_EXTRA_SKU, args.first.first.first)
                putExtra(INTENT_EXTRA_SKU_THEME, args.first.first.second)
                putExtra(INTENT_EXTRA_SKU_DENOMINATION, args.first.second)
                putExtra(INTENT_EXTRA_GIFT_DESCRIPTOR, args.second)
            }
        } else {
            val args = viewModel.sku to
                    viewModel.skuTheme to
                    viewModel.denomination

            Intent(this, CheckoutActivity::class.java).apply {
                putExtra(INTENT_EXTRA_SKU, args.first.first)
                putExtra(INTENT_EXTRA_SKU_THEME, args.first.second)
                putExtra(INTENT_EXTRA_SKU_DENOMINATION, args.second)
                // The cast selects the Serializable overload of putExtra, so the key is present
                // with a null value.
                putExtra(INTENT_EXTRA_GIFT_DESCRIPTOR, null as GiftDescriptor?)
            }
        }
        startActivity(intent)
        finish()
    }

    fun handleBackPress() {
        // Checks both the model and the isPaymentProcessing flag from BaseActivity. It calls
        // super.onBackPressed directly because this class's own onBackPressed redirects here and
        // would loop.
        if (viewModel.isPaymentInProgress() || isPaymentProcessing) {
            showMessage(resources.getString(R.string.payment_transaction_in_progress))
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result for these request codes goes straight to checkout
        val skipList = arrayOf(891, 895)

        // Any other request code, or a result other than RESULT_OK, goes to the base handler and
        // then to stripe.onPaymentResult. Its callback holds the activity only weakly, so a late
        // result does not keep a destroyed activity alive.
        if (requestCode in skipList && resultCode == Activity.RESULT_OK) {
            openCheckout()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            stripe
                .onPaymentResult(requestCode, data, PaymentResultCallback(this, WeakReference(this)))
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow gets the same payment guard as the system back button.
        if (item.itemId == android.R.id.home) {
            handleBackPress()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        handleBackPress()
        return true
    }

    companion object {
        private const val INTENT_EXTRA_SKU = "INTENT_EXTRA_SKU"
        private const val INTENT_EXTRA_SKU_THEME = "INTENT_EXTRA_SKU_THEME"
        private const val INTENT_EXTRA_SKU_DENOMINATION = "INTENT_EXTRA_SKU_DENOMINATION"
        private const val INTENT_EXTRA_GIFT_DESCRIPTOR = "INTENT_EXTRA_GIFT_DESCRIPTOR"

        /**
         * Callers must use this builder because the extra keys are private. It writes exactly the
         * four extras that checkoutOrder and setupViews read back.
         */
        fun createIntent(
            context: Context,
            sku: SKU,
            skuTheme: ThemeUiModel,
            denomination: Denomination,
            giftDescriptor: GiftDescriptor?
        ): Intent {
            return Intent(context, GuestCheckoutActivity::class.java).apply {
                putExtra(INTENT_EXTRA_SKU, sku)
                putExtra(INTENT_EXTRA_SKU_THEME, skuTheme)
                putExtra(INTENT_EXTRA_SKU_DENOMINATION, denomination)
                putExtra(INTENT_EXTRA_GIFT_DESCRIPTOR, giftDescriptor)
            }
        }

        /**
         * state.tag serves as both the fragment tag and the back-stack entry name, which is what
         * lets the pop below find an earlier screen.
         */
        fun showFragment(
            activity: GuestCheckoutActivity,
            fragment: Fragment,
            state: GuestSignInState
        ) {
            val currentFragment = activity.supportFragmentManager.findFragmentByTag(state.tag)
            if (currentFragment != null) {
                // A screen already shown is reached by popping back to its own back-stack entry,
                // which drops any screens added after it, instead of adding a second copy. The
                // first screen has no entry, so when it is not the one showing, the whole back
                // stack is popped to reach it.
                if (!activity.supportFragmentManager.popBackStackImmediate(state.tag, 0) && !currentFragment.isAdded) {
                    activity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            } else {
                // An empty fragment list marks the first screen. It fades in with no back-stack
                // entry, so back from it reaches handleBackPress. Later screens slide in and are
                // recorded under their tag so popBackStackImmediate can return to them.
                val isFirstAdded = activity.supportFragmentManager.fragments.size == 0
                activity.supportFragmentManager.beginTransaction().apply {
                    if (!isFirstAdded) {
                        setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right
                        )
                        addToBackStack(state.tag)
                    } else {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    }
                    // replace puts the fragment into R.id.parent, and commit applies it
                    // asynchronously rather than before this method returns.
                    replace(R.id.parent, fragment, state.tag)
                    commit()
                }
            }
        }
    }
}

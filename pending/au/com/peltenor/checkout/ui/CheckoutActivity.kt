/*
 * Runs the payment screen for one order passed in through intent extras. The order is built lazily
 * from those extras on first use, which happens when the view model factory creates the
 * CheckoutViewModel. setUpContent binds views, applies the SKU's theme colours, starts loading
 * payment options on the IO dispatcher, and wires the tab pager. It then hands the activity to
 * observer classes that react to the view model's LiveData. showCheckoutContent later swaps the
 * tabs for the content container. Back navigation is refused while a payment is in progress.
 */
package au.com.peltenor.checkout.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.core.shared.checkout.payment.BaseToolbarActivity
import app.core.shared.checkout.payment.CheckoutEvent
import app.core.shared.checkout.payment.CheckoutPagerAdapter
import app.core.shared.checkout.payment.CheckoutState
import app.core.shared.checkout.payment.CheckoutViewModel
import app.core.shared.checkout.payment.CheckoutViewModelFactory
import app.core.shared.checkout.payment.ErrorObserver
import app.core.shared.checkout.payment.LoadingStateObserver
import app.core.shared.checkout.payment.OrderEventObserver
import app.core.shared.checkout.payment.PayNowClickListener
import app.core.shared.checkout.payment.PaymentResultCallback
import app.core.shared.checkout.payment.PaymentStateObserver
import app.core.shared.checkout.payment.Refreshable
import app.core.shared.checkout.payment.RefreshObserver
import app.core.shared.checkout.payment.TabSelectedListener
import app.core.shared.checkout.payment.TabTitleStrategy
import app.core.shared.window.AnalyticsTracker
import au.com.peltenor.checkout.data.model.CheckoutOrder
import au.com.peltenor.model.ThemeUiModel
import au.com.peltenor.model.ThemeUiModelType
import butterknife.BindView
import butterknife.ButterKnife
import com.gifting.core.flow.host.ActivityHost
import com.gifting.core.flow.model.GiftDescriptor
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.model.Denomination
import com.peltenor.peltenor.model.SKU
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Payment activity
 * Receives order data
 */

class CheckoutActivity : BaseToolbarActivity(), ActivityHost.Listener {

    companion object {
        /**
         * Hides the tabs, locks paging and shows the content container
         * in the colour of the SKU's representative theme.
         */
        @JvmStatic
        fun showCheckoutContent(activity: CheckoutActivity) {
            // The event is reset to Idle before the view changes, so a previously posted event is
            // not left as the current value.
            activity.viewModel.event.value = CheckoutEvent.Idle
            activity.tabLayout.visibility = View.GONE
            // The tabs are hidden, and disabling user input stops swiping, so the selected page
            // stays fixed.
            activity.viewPager.isUserInputEnabled = false

            // If the SKU has no representative theme, the container keeps its earlier background
            // and the view model's keyColour is left unchanged.
            activity.viewModel.order.sku.getRepresentativeTheme()?.let { theme ->
                activity.mainContainer.setBackgroundColor(theme.keyColour)
                activity.viewModel.keyColour = theme.keyColour
            }

            activity.frameContainer.visibility = View.VISIBLE
        }

        const val DEFAULT_VALUE = 0

        /**
         * These extra keys must match the ones read in the order property. A null giftDescriptor
         * is stored as a null extra and read back as null by the safe cast.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            sku: SKU,
            themeUiModel: ThemeUiModel,
            denomination: Denomination,
            giftDescriptor: GiftDescriptor?
        ) = Intent(context, CheckoutActivity::class.java).apply {
            putExtra("INTENT_EXTRA_SKU", sku)
            putExtra("INTENT_EXTRA_SKU_THEME", themeUiModel)
            putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination)
            putExtra("INTENT_EXTRA_GIFT_DESCRIPTOR", giftDescriptor)
        }

        @JvmStatic
        fun createIntentWithoutGift(context: Context, sku: SKU, themeUiModel: ThemeUiModel, denomination: Denomination): Intent {
            return createIntent(context, sku, themeUiModel, denomination, null)
        }

        @JvmStatic
        fun createIntentWithGift(context: Context, sku: SKU, themeUiModel: ThemeUiModel, denomination: Denomination, giftDescriptor: GiftDescriptor): Intent {
            return createIntent(context, sku, themeUiModel, denomination, giftDescriptor)
        }
    }

    @BindView(R.id.toolbar_container) lateinit var mainContainer: RelativeLayout
    @BindView(R.id.bottom_view_container) lateinit var payNowContainer: View
    @BindView(R.id.progressBarStub) lateinit var loadingStub: View
    @BindView(R.id.pay_now_button) lateinit var payNowButton: Button
    @BindView(R.id.selected_sku_value_text_view) lateinit var selectedSKUValueTextView: TextView
    @BindView(R.id.selected_sku_image_view) lateinit var selectedSKUImageView: ImageView

    @BindView(R.id.tab) lateinit var tabLayout: TabLayout
    @BindView(R.id.viewPager) lateinit var viewPager: ViewPager2
    @BindView(R.id.parent) lateinit var frameContainer: FrameLayout

    /**
     * SKU and Denomination use a hard cast, so a missing or mistyped extra throws on first access.
     * guestDetails always starts as null.
     */
    private val order: CheckoutOrder by lazy {
        val sku: SKU = intent.getSerializableExtra("INTENT_EXTRA_SKU") as SKU
        // The safe cast means a missing extra or one of another type falls back to a ThemeUiModel
        // with empty strings, instead of throwing.
        val theme: ThemeUiModel = intent.getParcelableExtra<Parcelable>("INTENT_EXTRA_SKU_THEME") as? ThemeUiModel
            ?: ThemeUiModel("", "", ThemeUiModelType.Theme(""))
        val denomination: Denomination = intent.getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION") as Denomination
        val giftDescriptor: GiftDescriptor? = intent.getSerializableExtra("INTENT_EXTRA_GIFT_DESCRIPTOR") as? GiftDescriptor
        CheckoutOrder(sku, theme, denomination, giftDescriptor, null)
    }

    /**
     * The order is only evaluated here, inside the factory. The application must be a
     * PeltenorApplication or the cast throws.
     */
    override val viewModel: CheckoutViewModel by viewModels {
        CheckoutViewModelFactory(order, application as PeltenorApplication)
    }

    override fun setUpContent(savedInstanceState: Bundle?) {
        // This must run first, because every @BindView lateinit field throws until it is bound.
        ButterKnife.bind(this)

        val theme = viewModel.order.sku.getRepresentativeTheme()

        // The content stays invisible until showCheckoutContent makes it visible, and the pay-now
        // container starts hidden.
        frameContainer.visibility = View.INVISIBLE
        payNowButton.visibility = View.VISIBLE
        payNowButton.text = getString(R.string.payment_pay_with_card_button)
        payNowContainer.visibility = View.GONE
        payNowButton.setOnClickListener(PayNowClickListener(this))

        selectedSKUImageView.setImageFor(viewModel.order.themeUiModel)
        val checkoutViewModel = viewModel
        // Setting Loading before any observer exists still works, because LiveData delivers its
        // latest value when LoadingStateObserver is attached later in this method.
        checkoutViewModel.loadingState.value = CheckoutState.Loading()
        // Loading runs in viewModelScope on the IO dispatcher, so it is cancelled when the view
        // model is cleared. initialize runs at once on this thread and does not wait for it.
        checkoutViewModel.viewModelScope.launch(checkoutViewModel.dispatchers.io) {
            checkoutViewModel.loadPaymentOptions()
        }
        viewModel.initialize()

        // Without a theme, none of the colours below are applied and the layout's defaults remain.
        if (theme != null) {
            applyThemeColours(theme.keyColour, theme.textColour)
            AnalyticsTracker.setStatusBarColour(window, theme.keyColour)
            mainContainer.setBackgroundColor(theme.keyColour)
            frameContainer.setBackgroundColor(theme.keyColour)
        }

        title = viewModel.order.sku.name

        AnalyticsTracker.setNavigationBarColour(window, Color.WHITE)

        // The adapter must be set before attach, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter.
        viewPager.adapter = CheckoutPagerAdapter(this)
        TabLayoutMediator(tabLayout, viewPager, TabTitleStrategy).attach()
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        viewModel.paymentState.observe(this, PaymentStateObserver(this))

        viewModel.errorEvent.observe(this, ErrorObserver(this))
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.orderEvent.observe(this, OrderEventObserver(this))
        viewModel.refreshEvent.observe(this, RefreshObserver(this))
    }

    /**
     * The pay button is disabled for as long as the loading stub is shown, so no payment can start
     * mid-load.
     */
    override fun setLoading(isLoading: Boolean) {
        payNowButton.isEnabled = !isLoading
        loadingStub.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The fragment shown for the selected tab refreshes only if it implements Refreshable. Any
     * other fragment, or none, is silently ignored.
     */
    fun refreshSelectedFragment() {
        val fragment = viewPager.getCurrentFragment(
            supportFragmentManager, tabLayout.selectedTabPosition
        )
        (fragment as? Refreshable)?.refresh()
    }

    override fun onRefreshRequested()  {
        refreshSelectedFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val ref = WeakReference(this@CheckoutActivity)
        // The callback receives both the activity and a WeakReference to it.
        paymentHandler.onPaymentResult(requestCode, data, PaymentResultCallback(this, ref))
    }

    override fun onBackPressed() {

        // Either flag blocks leaving the screen. The user sees a message instead and the activity
        // stays open.
        if (viewModel.isPaymentInProgress() || transactionInProgress) {
            showMessage(resources.getString(R.string.payment_transaction_in_progress))
        } else {
            super.onBackPressed()
        }
    }

    override fun getPageName(): String = "payment"
    override fun getToolbarTitleRes() = R.string.guest_checkout_toolbar
    override fun getLayoutResId() = R.layout.activity_remember_credit_card
}

/*
 * Hosts the card swap screen and links its parts together. onCreate first runs Hilt injection
 * through inject(), then inflates the binding, sets the toolbar title and passes the intent's
 * card, auto-denomination flag, confirm message and partial keep/swap data to the shared view
 * model. It then adds the five swap fragments to their containers. After setup the activity reacts
 * to view-model LiveData and events by showing, hiding and sliding those containers. Search text
 * typed in the options menu is passed to the view model's selectedTitle through logInfo.
 */
package au.com.peltenor.view.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.peltenor.networking.RestApiService
import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.peltenor.R
import com.peltenor.settingsflow.utils.LiveDataUtilsKt.zipLiveData
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.sdk.ActivityRef
import app.sdk.ActivitySwapBinding
import app.sdk.ApiClient
import androidx.appcompat.app.AppCompatActivity as ComponentHostActivity
import app.sdk.ActivityInjector
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as ContextHolder
import app.sdk.EventObserver
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManagerHolder as GeneratedComponentHolder2
import app.sdk.LogSink
import app.sdk.NestedScrollViewHelper
import app.sdk.PartialKeep
import app.sdk.PartialKeepOrSwap
import app.swap.core.viewmodel.SwapReviewViewModel as SwapViewModel

class SwapActivity : ComponentHostActivity(), LogSink, GeneratedComponentHolder2 {

  /**
   * Set in inject only when the application is a GeneratedComponentHolder2 and cleared in
   * releaseResources; while it stays null, the safe calls on it do nothing.
   */
  var contextHolder: ContextHolder? = null
  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check in componentManager()
   * also sees a fully built manager.
   */
  @Volatile
  var componentManager: ActivityComponentManager? = null
  val lock = Any()
  /**
   * A JvmField, so it is a plain public field that Java code can read and set directly.
   */
  @JvmField var injected = false
  /**
   * Points at this activity from onCreate until onDestroy, and is null outside that span.
   */
  val activityRef = ActivityRef()
  /**
   * Created lazily on first access, through the factory from defaultViewModelProviderFactory
   * below.
   */
  val viewModel by viewModels<SwapViewModel>()

  @Inject
  lateinit var navigator: ApiClient

  @Inject
  lateinit var restApiService: RestApiService

  /**
   * Assigned in onCreate; any method that touches it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivitySwapBinding
  var searchMenuItem: MenuItem? = null

  init {
    // The context-available callback can fire more than once over the activity's life; the
    // injector's injected flag keeps injection to a single call.
    addOnContextAvailableListener(ActivityInjector(this, 22))
  }

  /**
   * Called for each search query change; null text is ignored, and any other text, including an
   * empty string, replaces selectedTitle.
   */
  override fun logInfo(s: String?) {
    if (s != null) viewModel.selectedTitle.value = s
  }

  override fun logError(s: String?) {}

  /**
   * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
   * second check inside the lock stops two threads from each building one.
   */
  override fun componentManager(): ActivityComponentManager {
    if (componentManager == null) {
      synchronized(lock) {
        if (componentManager == null) componentManager = ActivityComponentManager(this)
      }
    }
    return this.componentManager!!
  }

  override fun generatedComponent(): Any {
    return componentManager().generatedComponent()
  }

  /**
   * Wraps the superclass factory in Hilt's activity factory, so the viewModels delegate above can
   * build view models that have injected constructors.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
  }

  /**
   * Switches drag handling and the close icon together, so the icon shows only while the panel
   * reacts to touch.
   */
  fun setPanelInteractive(interactive: Boolean) {
    binding.panelLayout.isTouchEnabled = interactive
    binding.closeImageView.visibility = if (interactive) ImageView.VISIBLE else ImageView.GONE
  }

  override fun onCreate(savedInstanceState: Bundle?) {

    // Must run before anything else, because it calls super.onCreate, and the context-available
    // listener registered in init fires from there to fill the @Inject fields.
    inject(savedInstanceState)

    binding = ActivitySwapBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Setup toolbar
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(true)

    // Get top bar text from intent
    val topBarTitleResourceId = intent.getIntExtra("INTENT_EXTRA_SWAP_TOP_BAR_TITLE_RESOURCE_ID", 0)
    if (topBarTitleResourceId != 0) {
      supportActionBar?.title = getString(topBarTitleResourceId)
    } else {
      supportActionBar?.title = getString(R.string.swap_title)
    }

    // Setup sliding up panel
    binding.panelLayout.setScrollableViewHelper(NestedScrollViewHelper())
    // Read once in pixels, so each slide sets the size from this base rather than from the last
    // value. For example, a base of 48px gives 48.15px at slideOffset 1.0 and returns to 48px at
    // 0.
    val titleFontSize = binding.swapTitle.textSize
    binding.panelLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
      override fun onPanelSlide(panel: View?, slideOffset: Float) {
        binding.swapTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (0.15f * slideOffset) + titleFontSize)
      }

      override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?,
      ) {}
    })

    activityRef.activity = this

    // Get card from intent
    val peltenorCard = intent.getParcelableExtra<CardDto>("INTENT_EXTRA_EXCHANGE_PELTENOR_CARD")
    viewModel.setAutoDenomination(
      intent.getBooleanExtra(
        "INTENT_EXTRA_SWAP_MODE_AUTO_DENOMINATION",
        false,
      ),
    )
    val confirmMessageResourceId = intent.getIntExtra("INTENT_EXTRA_SWAP_CONFIRM_MESSAGE_RESOURCE_ID", 0)
    // Any non-positive id, including the 0 a missing extra gives, becomes null.
    viewModel.confirmMessageResId = if (confirmMessageResourceId > 0) confirmMessageResourceId else null
    if (peltenorCard != null) {
      viewModel.selectCard(peltenorCard)
    }

    // Setup observers
    viewModel.loadingState.observe(this) { isLoading ->
      if (isLoading) {
        // Show swap loading fragment
        setBottomPanelVisible(true)
        setTopContainerVisible(true)
      } else {
        // Hide swap loading fragment
        setBottomPanelVisible(false)
        setTopContainerVisible(false)
      }
    }
    viewModel.confirmEvent.observe(
      this,
      EventObserver {
        setBottomPanelVisible(true)
      },
    )
    // Add more on the review panel: back to the wall of cards, the SKUs chosen so far kept.
    viewModel.addMoreEvent.observe(this, EventObserver { showWallOfCards() })
    // Pairs the card list with the selected card. A null selection closes the activity, and a
    // non-null one hides the result container.
    zipLiveData(viewModel.cardsLiveData, viewModel.selectedCard).observe(
      this,
      Observer<Pair<List<CardDto>, CardDto?>> { cardDto ->
        if (cardDto.second != null) {
          setTopContainerVisible(false)
        } else {
          finish()
        }
      },
    )

    // Fragments are replaced on every onCreate, so a recreated activity gets new instances in each
    // container.
    setupFragments()
    // A chosen SKU opens its page; the result's button takes the customer to the wallet.
    viewModel.onSkuSelected = { viewModel.sku = viewModel.selectedSku; showSkuDetails(true) }
    viewModel.closeAction = { openSwappedOrders() }

    // Setup partial keep/swap
    val partialKeepOrSwap = intent.getParcelableExtra<PartialKeepOrSwap>("INTENT_EXTRA_PARTIAL_KEEP_OR_SWAP")
    // The view model keeps its own value when the extra is absent.
    if (partialKeepOrSwap != null) viewModel.partialKeepOrSwap.value = partialKeepOrSwap
    // The flag is inverted: a true partialState hides the review panel.
    viewModel.partialState.observe(this, EventObserver { setLeftPanelVisible(!it) })
    // keepState drives the status panel only for a PartialKeep; for any other value that panel is
    // never hidden by this code.
    if (partialKeepOrSwap != null && partialKeepOrSwap is PartialKeep) {
      viewModel.keepState.observe(this, EventObserver { setRightPanelVisible(!it) })
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.options_menu, menu)
    searchMenuItem = menu.findItem(R.id.search)
    (searchMenuItem?.actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      // Returning false leaves submit handling to SearchView's default behaviour.
      override fun onQueryTextSubmit(query: String?): Boolean = false
      override fun onQueryTextChange(newText: String?): Boolean { logInfo(newText); return true }
    })
    searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
      override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // Hides the panel while search is open; collapsing the search sets it to COLLAPSED,
        // whatever its state was before.
        binding.panelLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        return true
      }

      override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        binding.panelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        return true
      }
    })

    return super.onCreateOptionsMenu(menu)
  }

  /**
   * The superclass onDestroy is reached through releaseResources, which also clears the
   * saved-state holder.
   */
  override fun onDestroy() {
    releaseResources()
    activityRef.activity = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        return true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * All five replacements go through one transaction. Only the wall of cards gets a tag, so only
   * it can be looked up by tag later.
   */
  fun setupFragments() {
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.top_fragment_container, WallOfCardsFragment(), "FRAGMENT_TAG_WALL_OF_CARDS")
      replace(R.id.sliding_fragment_container, SwapReviewFragment(), null)
      replace(R.id.status_fragment_container, SwapStatusFragment(), null)
      replace(R.id.confirm_fragment_container, SwapConfirmFragment(), null)
      replace(R.id.swap_result_fragment_container, SwapResultFragment(), null)
    }.commit()
  }

  fun inject(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (application is GeneratedComponentHolder2) {
      contextHolder = (componentManager()).savedStateHandleHolder
      // Extras are set only when the holder reports itself invalid, so valid holders keep the
      // extras they already have.
      if (contextHolder?.isInvalid() == true) contextHolder?.setExtras(defaultViewModelCreationExtras)
    }
  }

  fun releaseResources() {
    super.onDestroy()
    contextHolder?.clear()
  }

  /**
   * An empty string hides the title view instead of showing blank text.
   */
  fun setTitleText(text: String) {
    if (text.isNotEmpty()) {
      binding.swapTitle.visibility = TextView.VISIBLE
      binding.swapTitle.text = text
    } else {
      binding.swapTitle.visibility = TextView.GONE
    }
  }

  fun setBottomPanelVisible(visible: Boolean) {
    if (visible) {
      // Any hide animation still running is cancelled before visibility, alpha and translation are
      // reset, so that hide cannot finish on top of the shown state.
      binding.confirmFragmentContainer.animate().cancel()
      binding.confirmFragmentContainer.visibility = FrameLayout.VISIBLE
      binding.confirmFragmentContainer.alpha = 1.0f
      binding.confirmFragmentContainer.translationY = 0f
    } else {
      // Slides down by the container's own height while fading out; the container becomes GONE
      // only once the animation ends.
      binding.confirmFragmentContainer.animate()
          .translationY(binding.confirmFragmentContainer.height.toFloat())
          .alpha(0.0f)
          .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              binding.confirmFragmentContainer.visibility = FrameLayout.GONE
            }
          })
    }
  }

  /**
   * Visibility changes at once, so the alpha animation runs on a view that is already shown or
   * already gone.
   */
  fun setTopContainerVisible(visible: Boolean) {
    if (visible) {
      binding.swapResultFragmentContainer.visibility = FrameLayout.VISIBLE
      binding.swapResultFragmentContainer.animate().alpha(1.0f)
    } else {
      binding.swapResultFragmentContainer.visibility = FrameLayout.GONE
      binding.swapResultFragmentContainer.animate().alpha(0.0f)
    }
  }

  fun setLeftPanelVisible(visible: Boolean) {
    if (visible) {
      binding.slidingFragmentContainer.animate().cancel()
      binding.slidingFragmentContainer.visibility = FrameLayout.VISIBLE
      binding.slidingFragmentContainer.translationX = 0f
      binding.slidingFragmentContainer.alpha = 1.0f
    } else {
      // Slides left by the full width while fading; a 1080px wide container moves to translationX
      // -1080 before it becomes GONE.
      binding.slidingFragmentContainer.animate()
          .translationX(-1 * binding.slidingFragmentContainer.width.toFloat())
          .alpha(0.0f)
          .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              binding.slidingFragmentContainer.visibility = FrameLayout.GONE
            }
          })
    }
  }

  /**
   * Mirrors setLeftPanelVisible for the status container, sliding right instead of left.
   */
  fun setRightPanelVisible(visible: Boolean) {
    if (visible) {
      binding.statusFragmentContainer.animate().cancel()
      binding.statusFragmentContainer.visibility = FrameLayout.VISIBLE
      binding.statusFragmentContainer.translationX = 0f
      binding.statusFragmentContainer.alpha = 1.0f
    } else {
      binding.statusFragmentContainer.animate()
          .translationX(binding.confirmFragmentContainer.width.toFloat())
          .alpha(0.0f)
          .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              binding.statusFragmentContainer.visibility = FrameLayout.GONE
            }
          })
    }
  }

  companion object {
    const val defaultIndex = 0
  }
}

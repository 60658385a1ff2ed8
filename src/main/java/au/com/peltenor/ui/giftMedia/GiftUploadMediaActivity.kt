/*
 * Lets the user record a gift video, uploads it through GiftMediaViewModel and then moves on to
 * the email sender screen. doOnCreate reads the gift selection from the intent and styles the
 * screen from the SKU's first theme. It then watches pendingRequests to switch between the
 * progress, failed and uploaded states. Tapping the video button asks for the camera permission;
 * once granted, the capture result is passed to uploadMedia. The uploaded media is kept in the
 * application's giftDescriptorCache, so a later doOnCreate restores it, and the cancel icon clears
 * it from both the view model and the cache.
 */
package au.com.peltenor.ui.giftMedia

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.peltenor.flowcore.common.model.AlertMessageUiModel
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.MediaType
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.payment.model.GiftDescriptorCache
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import dagger.hilt.android.AndroidEntryPoint
import app.sdk.ActivityGiftVideoBinding
import app.sdk.AlertMessageViewHolder
import app.sdk.BaseActivity
import app.sdk.ViewInflater
import app.sdk.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.sdk.GiftMediaViewModel
import app.sdk.setLightStatusBar
import app.sdk.setStatusBarColour

@AndroidEntryPoint
class GiftUploadMediaActivity : BaseActivity(), GeneratedComponentManagerHolder {
    @JvmField
    var injected = false

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    init {
        addOnContextAvailableListener(ActivityInjector(this, 7))
    }

    /**
     * Double-checked locking: the volatile field is read once without the lock and again inside
     * synchronized(this), so two threads racing on first access still create only one
     * ActivityComponentManager.
     */
    override fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(this) { componentManager ?: ActivityComponentManager(this).also { componentManager = it } }

    override fun generatedComponent(): Any = componentManager().generatedComponent()


    private val viewModel by viewModels<GiftMediaViewModel>()
    lateinit var sku: SKU
    private lateinit var themeModel: ThemeUiModel
    lateinit var denomination: Denomination
    private var isLayerBuy: Boolean = false
    lateinit var binding: ActivityGiftVideoBinding
    private var alertMessageView: AlertMessageViewHolder? = null

    lateinit var mediaType: MediaType


    /**
     * Only a RESULT_OK result with a non-null data URI starts an upload; a cancelled result or a
     * missing URI leaves the screen unchanged. mediaType is lateinit, so it must be assigned
     * before this callback runs or reading it throws.
     */
    private val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let {
                showProgress(false)
                viewModel.uploadMedia(it, mediaType)
            }
        }
    }

    /**
     * Same handling as the picker: mediaType is assigned in onRequestPermissionsResult just before
     * this launcher starts, so it is set by the time the capture result arrives.
     */
    private val videoCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let {
                    showProgress(false)
                    viewModel.uploadMedia(it, mediaType)
                }
            }
        }

    override fun activityTitleResource() = -1

    override fun contentViewLayout() = -2

    override fun doOnCreate(savedInstanceState: Bundle?) {
        // The binding must be inflated before anything below touches the views or the alert
        // container.
        binding = ActivityGiftVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read the gift selection passed in the intent
        sku = intent.getSerializableExtra("INTENT_EXTRA_SKU") as SKU
        themeModel =
            intent.getParcelableExtra<android.os.Parcelable>("INTENT_EXTRA_SKU_THEME") as ThemeUiModel
        denomination =
            intent.getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION") as Denomination
        // Defaults to false when the caller did not pass the flag; it is only forwarded to the
        // email sender screen.
        isLayerBuy = intent.getBooleanExtra("INTENT_EXTRA_LAYER_BUY", false)

        alertMessageView = ViewInflater.mapper.bind(R.layout.alert_message, binding.videoFailedContainer.root) as AlertMessageViewHolder
        // When the SKU has no first theme, the elvis return ends doOnCreate here. In that case no
        // observer, cache restore or click listener is set up, and the continue button keeps its
        // layout default.
        sku.firstTheme?.also {
            configureToolbar(
                it.keyColourInt,
                it.textColourInt
            )
            title =
                getString(R.string.classic_android_buying_flow_toolbar_title_personalisation_page)
            window.setStatusBarColour(it.keyColourInt)
            window.setLightStatusBar()

            val uiModel = AlertMessageUiModel(
                getString(R.string.gift_video_failed_large_size_title),
                getString(R.string.gift_video_failed_network_error),
                R.color.alert_critical_color,
                R.drawable.ic_critical
            )
            alertMessageView?.setUiModel(uiModel)

            with(binding) {
                bottomView.setBackgroundColor(it.keyColourInt)
                addVideoTextView.setTextColor(it.textColourInt)
            }
        } ?: return

        // Tied to this activity's lifecycle, so updates stop when it is destroyed. A FAILED state
        // leaves any previously shown uploaded state in place apart from disabling continue.
        viewModel.pendingRequests.observe(this) {
            when (it.status) {
                LoadState.UserState.LOADING -> {
                    showProgress(false)
                }
                LoadState.UserState.COMPLETED -> {
                    hideProgressDialog()
                    // The upload is done: the media is shown as the gift's and continue opens.
                    showUploadedVideo()
                }
                LoadState.UserState.FAILED -> {
                    hideProgressDialog()
                    // After a failure, continuing stays disabled until an upload succeeds and
                    // showUploadedVideo enables it again; the failure alert shows.
                    binding.continueButton.isEnabled = false
                    binding.videoFailedContainer.root.isVisible = true
                }
            }
        }

        // Restore the cached media
        (applicationContext as PeltenorApplication).privacyState.giftDescriptorCache?.mediaDto?.let {
            // Restoring calls showUploadedVideo, which writes the same value back to the cache and
            // sends the upload-success tracking event again.
            viewModel.mediaUrl = it
            // Update UI
            showUploadedVideo()
        }

        binding.continueButton.setOnClickListener {
            startActivity(
                GiftEmailSenderRouters(
                    sku,
                    denomination,
                    giftCardState = FinishedState(),
                    screenFrom = ScreenFrom.MEDIA,
                    isLayerBuy = isLayerBuy
                ).intent(this)
            )
        }
        // Returns the screen to its initial state and drops the media from both the view model and
        // the application cache, so it is not restored on the next visit.
        binding.cancelImage.setOnClickListener {
            binding.addVideoTextView.isVisible = true
            binding.videoFailedContainer.root.isVisible = false
            binding.continueButton.isEnabled = false
            binding.videoButton.isEnabled = true
            binding.videoButton.isClickable = true
            binding.cancelImage.isVisible = false
            viewModel.mediaUrl = null
            (applicationContext as PeltenorApplication).privacyState.giftDescriptorCache?.also { giftDescriptorCache ->
                giftDescriptorCache.mediaDto = null
            }
        }
        binding.videoButton.setOnClickListener {
            // The result arrives in onRequestPermissionsResult
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 123)
        }
        // The button starts disabled unless cached media was restored above.
        binding.continueButton.isEnabled = viewModel.mediaUrl != null
    }

    override fun onBackPressed() {
        // Leaving is refused while either the upload or the process job is still active; a job
        // that is null or finished allows back.
        if (viewModel.uploadJob?.isActive == true || viewModel.processJob?.isActive == true) {
            toast(resources.getString(R.string.gift_video_in_progress))
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requesCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requesCode, permissions, grantResults)
        if (requesCode == 123) {
            // grantResults can be empty when the request is interrupted. Both that case and a
            // denial do nothing, with no message to the user.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // The duration limit is in seconds (30) and the size limit in bytes (250 × 1024 ×
                // 1024 = 262,144,000).
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, VIDEO_LENGTH)
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, VIDEO_SIZE_LIMIT)
                mediaType = MediaType.VIDEO
                videoCaptureLauncher.launch(intent)
            }
        }
    }

    private fun showUploadedVideo() {
        binding.apply {
            videoButton.setIconResource(R.drawable.ic_exclude)
            videoButton.setIconTintResource(R.color.green)
            continueButton.isEnabled = true
            videoButton.isEnabled = true
            // The button stays enabled for its look but ignores taps, so the user has to press
            // cancel before recording again.
            videoButton.isClickable = false
            continueButton.text = getString(R.string.classic_android_buying_flow_generic_continue_button_title)
            videoButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            cancelImage.isVisible = true
            cancelImage.setImageResource(R.drawable.ic_remove_video)
            videoButton.text = getString(R.string.gift_video_video_uploaded)
        }
        // Save Cache data
        (applicationContext as PeltenorApplication).privacyState.apply {
            // Creates the cache object on first use so that the media can be stored even when
            // nothing was cached before.
            this.giftDescriptorCache = this.giftDescriptorCache ?: GiftDescriptorCache()
            this.giftDescriptorCache?.mediaDto = this@GiftUploadMediaActivity.viewModel.mediaUrl
        }

        // Also runs on a restore from the cache, not only after a fresh upload.
        tracker.trackPersonalMessageUploadSuccessful(
            viewModel.mediaName,
            viewModel.mediaUrl?.uid,
            sku,
            denomination
        )
    }

    override fun trackerScreenName(): String = "gift_upload_video"

    companion object {
        /**
         * Maximum capture length in seconds, passed as MediaStore.EXTRA_DURATION_LIMIT.
         */
        private const val VIDEO_LENGTH = 30
        /**
         * Maximum capture size in bytes, 262,144,000, passed as MediaStore.EXTRA_SIZE_LIMIT; it is
         * an Int and fits well within its range.
         */
        private const val VIDEO_SIZE_LIMIT = 250 * 1024 * 1024
    }
}

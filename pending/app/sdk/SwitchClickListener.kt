/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the kind chosen at
 * construction picks a branch in onClick, and target is cast to the type that branch expects. A
 * kind and target that don't match throw ClassCastException on the first click, so each creator
 * must pair them correctly. Most branches only hand work on, either by writing a view model's
 * state, by launching a task in the view model's scope, or by calling a static helper on the
 * target's class. Kinds 15 and 22 carry their own logic, for the review prompt and for single
 * saved-card selection, and any kind outside 0 to 27 falls to the player control branch.
 */
package app.sdk

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton

import au.com.peltenor.settings.ChangeRegionActivity

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.brightcove.player.mediacontroller.buttons.CloseButtonController
import com.brightcove.player.mediacontroller.buttons.PictureInPictureButtonController
import com.brightcove.player.mediacontroller.buttons.PlayerOptionsButtonController
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.play.core.review.ReviewInfo
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.ui.browser.GiftThemeActivity
import com.peltenor.peltenor.ui.browser.PromotionActivity
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularEditText
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity
import com.peltenor.peltenor.ui.payment.PaymentResultActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.stripecardscan.cardimageverification.CardImageVerificationActivity
import com.stripe.android.view.CardBrandView

import java.util.Date

/**
 * Click listener shared by many screens; [kind] selects what a click on the view does with [target].
 */
class SwitchClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Fixes kind to 23 for an add-card row; only the holder is kept as target, and the item
     * argument is not stored.
     */
    constructor(holder: AddCardHolder, item: SavedCardUiModel) : this(holder, 23)

    /**
     * Branches on kind once per click; v is read only by the helper-delegating kinds, kind 21 and
     * kind 22, and kind 22 requires it to be a RadioButton whose tag is its list position.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment: BrowserFragment = target as BrowserFragment
                // Wraps the retry in ClickAction kind 10 and registers it on the fragment's
                // listener set under the key onClickRetry.
                fragment.listeners.runOnce("onClickRetry", ClickAction(fragment, 10))
            }
            1 -> {
                CardBrandView.b(target as CardBrandView, v)
            }
            2 -> {
                CardImageVerificationActivity.x(target as CardImageVerificationActivity, v)
            }
            3 -> {
                val activity: ChangeRegionActivity = target as ChangeRegionActivity
                // Nothing to change when the chosen region is already the current one
                if (activity.getViewModel().getCountryCode3() ==
                    (activity.getApplicationContext() as PeltenorApplication).currentCountryCode()) {
                    activity.finish()
                } else {
                    // Progress is shown before the task starts, so the screen reflects the pending
                    // change while it runs.
                    activity.showProgress(true)
                    val changeRegionViewModel: ChangeRegionViewModel = activity.getViewModel()
                    // The code is read into a local String here and handed to ChangeRegionTask, so
                    // the launched task works with the value as it was at click time.
                    val code3: String = activity.getViewModel().getCountryCode3()
                    // The task runs in the view model's scope rather than the activity's; the two
                    // nulls and the trailing 3 are passed to CoroutineHelpers.launch as they
                    // stand.
                    CoroutineHelpers.launch(
                        CoroutineHelpers.viewModelScope(changeRegionViewModel),
                        null,
                        null,
                        ChangeRegionTask(changeRegionViewModel, code3, null),
                        3
                    )
                }
            }
            4 -> {
                CloseButtonController.a(target as CloseButtonController, v)
            }
            5 -> {
                DefaultInAppMessageModalViewFactory.a(target as DefaultInAppMessageModalViewFactory, v)
            }
            6 -> {
                DefaultInAppMessageViewWrapper.e(target as DefaultInAppMessageViewWrapper, v)
            }
            7 -> {
                val forgotPasswordFragment: ForgotPasswordFragment = target as ForgotPasswordFragment
                val email: String =
                    (forgotPasswordFragment.getBinding().emailInput as SofiaProRegularEditText).text.toString()
                // Trimming is used only for the emptiness check, and SubmitEmailAction receives
                // the untrimmed text. Example: "  " trims to empty and nothing is submitted, while
                // " a@b " is sent with its spaces.
                if (email.trim().toString().length > 0) {
                    (forgotPasswordFragment.viewModel.value as ConfigViewModel).action.value = SubmitEmailAction(email)
                }
            }
            8 -> {
                val forgotPasswordResultFragment: ForgotPasswordResultFragment = target as ForgotPasswordResultFragment
                (forgotPasswordResultFragment.viewModel.value as ConfigViewModel).onContinue()
            }
            9 -> {
                val r: ClickHandler = target as ClickHandler
                r.invoke()
            }
            10 -> {
                val activity: GiftThemeActivity = target as GiftThemeActivity
                // Follows the same retry pattern as kind 0, but registers RetryAction kind 13 on
                // the activity itself under onClickRetry.
                activity.runOnce("onClickRetry", RetryAction(activity, 13))
            }
            11 -> {
                InAppMessageModalView.d(target as InAppMessageModalView, v)
            }
            12 -> {
                MaterialDatePicker.r(target as MaterialDatePicker<*>, v)
            }
            13 -> {
                // The callback field is cast at click time, so a holder whose callback isn't a
                // ClickHandler fails here rather than when it is built.
                val action: ClickCallbackHolder = target as ClickCallbackHolder
                (action.callback as ClickHandler).invoke()
            }
            14 -> {
                // Assigns LocalizationAction directly as the new uiState value instead of calling
                // a view model method.
                val dialogFragment: LocalizationDialogFragment = target as LocalizationDialogFragment
                (dialogFragment.viewModel.value as LocalizationViewModel).uiState.value = LocalizationAction
            }
            15 -> {
                val activity2: PaymentResultActivity = target as PaymentResultActivity
                val uiAction: PaymentResultUi = activity2.result
                val paymentContext: Context = activity2.getApplicationContext()
                // Without rating enabled the next screen opens at once; otherwise the review
                // prompt may come first.
                if (!uiAction.isRatingEnabled()) {
                    activity2.startActivity(uiAction.createNextIntent(paymentContext))
                } else {
                    val peltenorApplication: PeltenorApplication =
                        paymentContext.getApplicationContext() as PeltenorApplication
                    // The last time the rating screen was shown is stored in milliseconds under
                    // KEY_RATE_APP_SCREEN_PRESENTED_AT, and the default of 0 makes a missing key
                    // count as never shown.
                    val sharedPreferences = peltenorApplication.getStorage().context
                        .getSharedPreferences("GROUP_PELTENOR_UI", 0)
                    val lastRatingTime: Long = sharedPreferences.getLong("KEY_RATE_APP_SCREEN_PRESENTED_AT", 0L)
                    val currentTime: Long = Date().getTime()
                    // Both times are cut to whole seconds before subtracting, and 2592000 seconds
                    // is 30 days (30 × 86400). Example: a stored 1,000,000,000 ms and a current
                    // 1,864,000,000 ms give 864,000 s, which is ten days, so the prompt is
                    // skipped.
                    val elapsed: Long = (currentTime / 1000) - (lastRatingTime / 1000)
                    // The rating screen was shown less than 30 days ago: skip the review prompt
                    if (lastRatingTime > 0 && elapsed < 2592000) {
                        activity2.startActivity(uiAction.createNextIntent(paymentContext))
                    } else {
                        val reviewManager: RatingAppReviewManager = activity2.reviewManager
                        // DispatchFunction1 kind 2 on the activity is the single continuation for
                        // both the launched review flow and the fallback below.
                        val onReviewCompleted = DispatchFunction1(activity2, 2)
                        val reviewInfo: ReviewInfo? = reviewManager.reviewInfo
                        // When reviewInfo is null no review flow is launched, and control drops to
                        // the direct invoke(false) below.
                        if (reviewInfo != null) {
                            val task: Task<*> = reviewManager.manager.launchReviewFlow(activity2, reviewInfo)
                            // A non-null result from addOnCompleteListener returns early and
                            // leaves the callback to the completion listener; otherwise control
                            // falls through and the callback runs once with false.
                            if (task.addOnCompleteListener(TaskCompleteListener(onReviewCompleted, 23)) != null) {
                                return
                            }
                        }
                        onReviewCompleted.invoke(false)
                    }
                }
            }
            16 -> {
                PictureInPictureButtonController.a(target as PictureInPictureButtonController, v)
            }
            17 -> {
                val pinFragment: PinFragment = target as PinFragment
                pinFragment.getPinViewModel().onRetry()
            }
            18 -> {
                PlayerOptionsButtonController.a(target as PlayerOptionsButtonController, v)
            }
            19 -> {
                PrimaryButton.a(target as PrimaryButton.UIState, v)
            }
            20 -> {
                val promotionActivity: PromotionActivity = target as PromotionActivity
                promotionActivity.onBackPressed()
            }
            21 -> {
                (target as ReceivedGiftActivity).onClickRetryButton(v)
            }
            22 -> {
                val button: RadioButton = v as RadioButton
                // The tag must be a boxed Int equal to the item's index in items; a missing or
                // non-Int tag throws on this cast.
                val checkedPosition: Int = button.tag as Int
                val radioGroupHolder: RadioGroupAdapter = target as RadioGroupAdapter
                // A click on the position already selected does nothing, so re-tapping the checked
                // card neither unchecks it nor updates the view model.
                if (checkedPosition != radioGroupHolder.selectedIndex) {
                    if (button.isChecked) {
                        // Only one saved card may be checked: uncheck the previous one
                        val prevSelected: CompoundButton? = radioGroupHolder.selectedView
                        // prevSelected is null on the first selection, when there is no earlier
                        // button to uncheck.
                        if (prevSelected != null) {
                            prevSelected.setChecked(false)
                            // The previous model is looked up by the old selectedIndex, which must
                            // be read before it is overwritten below; swapping these steps would
                            // clear the new item instead.
                            val prevItem: SavedCardUiModel =
                                radioGroupHolder.items.get(radioGroupHolder.selectedIndex) as SavedCardUiModel
                            prevItem.selected = false
                        }
                        radioGroupHolder.selectedView = button
                        radioGroupHolder.selectedIndex = checkedPosition
                    } else {
                        // An unchecked click clears selectedView but leaves selectedIndex
                        // unchanged.
                        radioGroupHolder.selectedView = null
                    }
                    val item: SavedCardUiModel = radioGroupHolder.items.get(checkedPosition) as SavedCardUiModel
                    // The clicked item's selected flag mirrors the button's state on both paths.
                    item.selected = button.isChecked
                    val fragmentRef: PaymentFragment? = radioGroupHolder.fragment
                    // The payment view model is updated only when the adapter holds a fragment: it
                    // stores the chosen card in job and sets errorState to PaymentErrorState.
                    if (fragmentRef != null) {
                        val selected: SavedCardUiModel = radioGroupHolder.items.get(checkedPosition) as SavedCardUiModel
                        val paymentViewModel: PaymentViewModel = fragmentRef.viewModel.value as PaymentViewModel
                        paymentViewModel.job = selected
                        paymentViewModel.errorState.value = PaymentErrorState
                    }
                }
            }
            23 -> {
                val holder: AddCardHolder = target as AddCardHolder
                val binding: CardItemBinding = holder.binding
                // Only an unchecked button is toggled: it is set checked first and then
                // callOnClick runs its own click listener, which therefore sees it checked. A row
                // that is already checked is left alone.
                if (!(binding.radioButton as RadioButton).isChecked) {
                    val radioButton2: RadioButton = binding.radioButton as RadioButton
                    radioButton2.setChecked(!radioButton2.isChecked)
                    radioButton2.callOnClick()
                }
            }
            24 -> {
                (target as ItemClickHolder).onClick(v)
            }
            25 -> {
                val fieldsHolder: FieldsHolder = target as FieldsHolder
                (fieldsHolder.viewModel.value as OnboardingViewModel).resultState.value = ResultStateReset
                val viewModel: OnboardingViewModel = fieldsHolder.viewModel.value as OnboardingViewModel
                val firstNameText: String =
                    (fieldsHolder.getBinding().inputField as SofiaProRegularEditText).text.toString()
                viewModel.resultState.value = InputValue(firstNameText)
                // The same text is also kept in firstName besides being posted in resultState.
                viewModel.firstName = firstNameText
            }
            26 -> {
                val mfaCodeFragment: MfaCodeFragment = target as MfaCodeFragment
                // Loading is shown before SendCodeTask is launched in the view model's scope.
                mfaCodeFragment.setLoading(true)
                val mfaViewModel: OnboardingViewModel = mfaCodeFragment.viewModel.value as OnboardingViewModel
                CoroutineHelpers.launch(
                    CoroutineHelpers.viewModelScope(mfaViewModel),
                    null,
                    null,
                    SendCodeTask(mfaViewModel, null),
                    3
                )
            }
            27 -> {
                val submitHolder: SubmitHolder = target as SubmitHolder
                submitHolder.setLoading(true)
                val submitViewModel: OnboardingViewModel = submitHolder.viewModel.value as OnboardingViewModel
                // The input text is read once at click time and passed to SubmitInputTask
                // untrimmed, unlike the emptiness check in kind 7.
                val emailStateValue: String =
                    (submitHolder.getBinding().inputField as SofiaProRegularEditText).text.toString()
                CoroutineHelpers.launch(
                    CoroutineHelpers.viewModelScope(submitViewModel),
                    null,
                    null,
                    SubmitInputTask(submitViewModel, emailStateValue, null),
                    3
                )
            }
            else -> {
                // Reached by every kind outside 0 to 27, so target must then be a
                // StyledPlayerControlView.
                StyledPlayerControlView.b(target as StyledPlayerControlView, v)
            }
        }
    }
}

/*
 * Packs many unrelated one-argument callbacks into one function object. The constructor fixes a
 * target object and a kind, and invoke casts p1 and target to the types that kind expects. Action
 * branches return bb2.a, state branches return a rebuilt copy, and branch 1 returns the body it
 * was given. A wrong pairing of kind, target and argument throws ClassCastException.
 */
package app.sdk

import android.view.View
import android.widget.Button
import android.widget.ImageView
import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity
import com.google.android.material.button.MaterialButton
import com.peltenor.flowcore.common.model.AlertMessageUiModel
import com.peltenor.flowdata.card.model.ClientAccessTokenDto
import com.peltenor.flowdata.inventory.model.InventoryResponseDto
import com.peltenor.flowdata.payment.design.UploadVideoPartFailure
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.LayerCardSkuFaqDialogFragment
import app.sdk.AH
import app.sdk.En
import app.sdk.GA0
import app.sdk.Hz0
import app.sdk.JA0
import app.sdk.K51
import app.sdk.LQ0
import app.sdk.Li
import app.sdk.NH
import app.sdk.P50
import app.sdk.PH
import app.sdk.Sz0
import app.sdk.TJ
import app.sdk.VA0
import app.sdk.Zz0
import app.sdk.ai1
import app.sdk.bb2
import app.sdk.eY1
import app.sdk.hH0
import app.sdk.hV1
import app.sdk.kA0
import app.sdk.l61
import app.sdk.lA0
import app.sdk.nM
import app.sdk.nZ
import app.sdk.oK0
import app.sdk.pJ
import app.sdk.u00
import app.sdk.z00
import okhttp3.ResponseBody

class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    constructor(target: Sz0, config: VA0) : this(target, 21)

    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 28 falls to the last branch. That branch enables the submit button
        // only when the input is both complete and accepted.
        return when (kind) {
            0 -> { val node = p1 as kotlinx.serialization.json.b; val encoder = target as oK0; encoder.n(NH.T0(encoder.a) as String, node); bb2.a }
            // Calls onBodyRead on the observer's callback and returns the same body object, not
            // bb2.a.
            1 -> { val body = p1 as ResponseBody; (target as ResponseObserver).callback.onBodyRead(); body }
            2 -> { val event = p1 as ForwardedEvent; (target as EventForwarder).invoke(event); bb2.a }
            3 -> { val cardId = p1 as String; (target as BrowserFragment).viewModel().onAction(CardIdAction(cardId)); bb2.a }
            // A null error is ignored. A non-null error completes the action only if it is not
            // already completed, so a later failure never replaces an earlier one.
            4 -> { val error = p1 as Throwable?; if (error != null) { val action = target as TrackEventAction; if (!action.isCompleted()) action.completeWithError(error) }; bb2.a }
            // The callback runs for any error value, null included.
            5 -> { val error = p1 as Throwable?; (target as CompletionCallback).invoke(); bb2.a }
            // Sets status LOADING. When a card is present, its copy takes the token from the
            // target ClientAccessTokenDto; a null card stays null.
            6 -> { val state = p1 as ScreenState2; val status = LoadStatus.LOADING; val card = state.card; ScreenState2.copyOf(state, null, if (card != null) CardDetailsUiModel.copyOf(card, null, null, null, null, (target as ClientAccessTokenDto).token(), null, null, null, 8372223) else null, null, status, null, null, null, 117) }
            // Rebuilds the list in the same order, marking every item for which hH0.n of its id
            // and the target's id holds as UPDATING. For example, if only the second of three
            // items matches, only that one changes and the others are added as they are.
            7 -> { val state = p1 as CardScreenState; val items = state.items as Iterable<*>; val capacity = PH.u0(items, 10); val list = ArrayList<ListItem>(capacity); for (element in items) { var item = element as ListItem; if (hH0.n(item.id, (target as ListItem).id)) { item = ListItem.copyOf(item, null, null, ItemStatus.UPDATING, 15) }; list.add(item) }; CardScreenState.copyOf(state, null, null, null, list, null, null, null, null, null, false, false, false, 4087) }
            8 -> { val state = p1 as CardScreenState; val cardType = CardType.SCHEME; val title: Int? = R.string.classic_android_wallet_flow_wallet_front_screen_transaction_history; val flow = target as Flow3; CardScreenState.copyOf(state, null, null, null, null, null, null, FullScreenDialogModel(title, null, cardType, flow, null, null, 48), null, null, false, false, false, 4031) }
            9 -> { val body = p1 as ResponseBody; ((target as DesignViewModel).tracker as AnalyticsTracker).record(); bb2.a }
            10 -> { val scope = p1 as LQ0; val row = target as ItemRow; val size = row.items.size; val content = ComposableContent(row, 0); LQ0.b(scope, size, null, TJ(840193868, content, true), 6); bb2.a }
            // Sets a failed status that shows the error description as raw text, with dismiss and
            // retry messages built from empty argument arrays.
            11 -> { val state = p1 as ScreenState; val failure = GenericFailure.instance; val description = (target as FailedResult).error.description; val text = RawStringValue(description); val dismissArgs = arrayOfNulls<Any>(0); val dismiss = Message3(R.string.dismiss, dismissArgs); val retryArgs = arrayOfNulls<Any>(0); val retry = Message3(R.string.retry, retryArgs); ScreenState.copyOf(state, null, FailedStatus(text, failure, null, dismiss, retry, 4), null, 5) }
            12 -> { val state = p1 as ScreenState; val status = if ((target as CheckoutProgress).inProgress) { val args = arrayOfNulls<Any>(0); val message = Message3(R.string.classic_android_buying_flow_checkout_flow_contacting_paypal, args); ProgressStatus(message) } else IdleStatus.instance; ScreenState.copyOf(state, null, status, null, 5) }
            // Only a ServerError contributes its message. Any other error type, or a null message,
            // gives an empty raw text.
            13 -> { val state = p1 as ScreenState; val error = target as ErrorBody; val serverError = if (error is ServerError) error else null; val errorMessage = serverError?.errorMessage; val message = errorMessage ?: ""; val text = RawStringValue(message); ScreenState.copyOf(state, null, FailedStatus(text, null, null, null, null, 28), null, 5) }
            14 -> { val config = p1 as u00; (target as AH).invoke(config); bb2.a }
            // Copies f from the target into the validator and appends a new z00 handler, so each
            // call adds one more handler.
            15 -> { val validator = p1 as Hz0; validator.c = (target as Zz0).f; val handler = z00(2, null); validator.a.add(handler); bb2.a }
            16 -> { val event = p1 as SearchEvent; (target as ExchangeViewModel).onEvent(event); bb2.a }
            // The previous state is discarded; the result holds only the target's search text.
            17 -> { p1 as SearchState; val searchText = (target as SearchInputChanged).searchText; SearchState(searchText) }
            // Checks run in this order: progress, a hH0.n match with UploadSignal.reset,
            // UploadFailed, then a match with UploadSignal.done; any other state throws En.
            // Progress disables both buttons, grays the upload stroke, shows the indicator and
            // puts the progress value into the uploading label. Failure shows the alert banner
            // with a message chosen by error type: FileTooLargeFailure gets the large-size text,
            // NetworkFailure the network text, and anything else the generic text. It then
            // restores both buttons and the upload label and tracks an event with denomination,
            // message and detail. Done enables both buttons, sets the continue label and hides the
            // alert.
            18 -> { val state = p1 as UploadState; val stable = GiftUploadMediaActivity.stable; val isProgress = state is UploadProgress; val activity = target as GiftUploadMediaActivity; if (isProgress) { val args = arrayOfNulls<Any>(1); val progress = (state as UploadProgress).progress; activity.binding().continueButton.isEnabled = false; (activity.binding().uploadButton as MaterialButton).isEnabled = false; (activity.binding().uploadButton as MaterialButton).setStrokeColorResource(R.color.colorMiddleGraySecond); (activity.binding().uploadIndicator as ImageView).visibility = View.VISIBLE; val binding = activity.binding(); args[0] = progress.toString(); val text = activity.getString(R.string.gift_video_uploading, *args); (binding.uploadButton as MaterialButton).text = text } else if (hH0.n(state, UploadSignal.reset)) { activity.resetUpload() } else if (state is UploadFailed) { val failed = state; (activity.binding().alertLayout as AlertBanner).container.visibility = View.VISIBLE; val error = failed.error; val message = activity.getString(if (error is NetworkFailure) R.string.gift_video_failed_network_error else if (error is UploadVideoPartFailure) R.string.gift_video_failed_generic_error else if (error !is FileTooLargeFailure) R.string.gift_video_failed_generic_error else R.string.gift_video_failed_large_size_message); val title = activity.getString(R.string.gift_video_failed_large_size_title); val model = AlertMessageUiModel(title, message, R.color.alert_critical_color, R.drawable.ic_critical); val banner = activity.alertBanner; banner?.show(model); activity.binding().continueButton.isEnabled = true; (activity.binding().uploadButton as MaterialButton).isEnabled = true; (activity.binding().uploadButton as MaterialButton).setStrokeColorResource(R.color.charcoal_100); (activity.binding().uploadButton as MaterialButton).icon = null; (activity.binding().uploadIndicator as ImageView).visibility = View.GONE; val binding = activity.binding(); val uploadTitle = activity.getString(R.string.classic_android_buying_flow_personalisation_flow_upload_media_button_title); (binding.uploadButton as MaterialButton).text = uploadTitle; val tracker = activity.getTracker(); val sku = activity.sku(); val denomination = activity.denomination(); val detail = failed.detail; val properties = nZ.s(UploadFailurePayload(denomination, message, detail, tracker, sku, 1)); (tracker.client as AnalyticsClient).sink.track("Personal Message Upload Failed", properties, 1) } else if (hH0.n(state, UploadSignal.done)) { activity.binding().continueButton.isEnabled = true; (activity.binding().uploadButton as MaterialButton).isEnabled = true; (activity.binding().uploadButton as MaterialButton).isClickable = true; val binding = activity.binding(); val continueTitle = activity.getString(R.string.classic_android_buying_flow_generic_continue_button_title); binding.continueButton.text = continueTitle; (activity.binding().alertLayout as AlertBanner).container.visibility = View.GONE; (activity.binding().uploadButton as MaterialButton).setStrokeColorResource(R.color.charcoal_100); (activity.binding().uploadButton as MaterialButton).icon = null; (activity.binding().uploadIndicator as ImageView).visibility = View.GONE; val uploadBinding = activity.binding(); val uploadTitle = activity.getString(R.string.classic_android_buying_flow_personalisation_flow_upload_media_button_title); (uploadBinding.uploadButton as MaterialButton).text = uploadTitle } else throw En(); bb2.a }
            19 -> { val error = p1 as ErrorBody; (((target as ButtonHolder).binding().actionButton) as Button).visibility = View.VISIBLE; bb2.a }
            // Gets or creates the attributes object under lA0.a, then requires a config registered
            // under the plugin's key; the !! throws NullPointerException if none exists. The
            // plugin is prepared with y and installed into the scope with x, and only then stored
            // with f under its key.
            20 -> { val scope = p1 as Sz0; val key = lA0.a; val factory = Li(11); val attributes = scope.h.a(key, factory) as nM; val configs = scope.j.b; val plugin = target as kA0; val config = configs[plugin.getKey()]!!; val prepared = plugin.y(config as (Any?) -> Any?); plugin.x(prepared, scope); attributes.f(plugin.getKey(), prepared); bb2.a }
            // Acts only on a non-null throwable; null does nothing.
            21 -> { if (p1 as Throwable? != null) { (target as Sz0).i.u(K51.f) }; bb2.a }
            // A failure logs the cause and cancels the job with it wrapped under the text Engine
            // failed. Normal completion logs and calls b0 instead.
            22 -> { val cause = p1 as Throwable?; val logger = JA0.a; val job = target as eY1; if (cause != null) { logger.f("Cancelling request because engine Job failed with error: $cause"); job.cancel(hH0.b("Engine failed", cause)) } else { logger.f("Cancelling request because engine Job completed"); job.b0() }; bb2.a }
            23 -> { val cause = p1 as Throwable?; (target as P50).dispose(); bb2.a }
            // A null cause calls b0 on the job; otherwise the cause goes to L, wrapped in pJ with
            // false.
            24 -> { val cause = p1 as Throwable?; val job = (target as GA0).e as eY1; if (cause == null) { job.b0() } else { job.L(pJ(cause, false)) }; bb2.a }
            25 -> { val cause = p1 as Throwable?; (target as hV1).cancel(null); bb2.a }
            // Pairs the category name, or an empty string when the name is null, with the target
            // SKU.
            26 -> { val category = p1 as InventoryResponseDto.SkuDto.CategoryDto; val name = category.name(); val label = name ?: ""; val sku = target as InventoryResponseDto.SkuDto; Pair2(label, sku) }
            // Reading viewModelLazy.value creates the view model on first use. The content is
            // registered under the route layer_card_sku_faq_graph_route.
            27 -> { val builder = p1 as l61; val viewModel = (target as LayerCardSkuFaqDialogFragment).viewModelLazy.value as SkuFaqViewModel; val content = ComposableContent(viewModel, 3); ai1.B(builder, "layer_card_sku_faq_graph_route", null, null, null, TJ(-1710737244, content, true), 126); bb2.a }
            // Sets the target's denomination on the selection only when one exists; a null
            // selection stays null.
            28 -> { val state = p1 as ViewState2; val selection = state.selection; ViewState2.copyOf(state, if (selection != null) DenominationState.copyOf(selection, null, null, (target as SelectedDenominationClick).denomination, 49151) else null, 0, 0, 0, 0, 0, 0, 0, null, null, 1022) }
            else -> { val input = p1 as ButtonInput; val binding = (target as FormFragment).binding(); val enabled = input.isComplete && input.isAccepted; (binding.submitButton as Button).isEnabled = enabled; bb2.a }
        }
    }
}

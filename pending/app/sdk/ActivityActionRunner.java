/*
 * Runs one of three responses to user actions on the gift media upload screen, chosen by the kind
 * given at construction and read in run(). Kind 0 records analytics and moves on to recipient
 * details. Kind 1 opens the media source picker. Any other kind discards the chosen media and
 * stops its background work. Every branch reads and changes state through the held activity, its
 * view model, its analytics tracker and the application object.
 */
package app.sdk;

import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowcore.common.model.MediaType;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

import kotlinx.serialization.json.JsonObject;

// Actions of GiftUploadMediaActivity; kind selects which one runs.
public final class ActivityActionRunner implements Runnable {
    /**
     * Selects the branch in run(): 0 continues, 1 opens the picker, and every other value,
     * negative ones included, removes the media.
     */
    public final int kind;
    /**
     * Target screen; every branch reads its view model or tracker, so the activity must still be
     * alive when run() executes.
     */
    public final GiftUploadMediaActivity activity;

    /**
     * Arguments come in reverse order from the fields: the activity first, then the branch
     * selector.
     */
    public ActivityActionRunner(GiftUploadMediaActivity giftUploadMediaActivity, int i) {
        kind = i;
        activity = giftUploadMediaActivity;
    }

    @Override
    public final void run() {
        int none = 0;
        GiftUploadMediaActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int initialState = GiftUploadMediaActivity.initialState;
                    GiftUploadMediaActivity current = this.activity;
                    // The skip event goes out only when nothing was attached; the checkout event
                    // below is sent in both cases.
                    if (current.getViewModel().video == null) {
                        AnalyticsTracker tracker = current.getTracker();
                        SKU sku = current.getSku();
                        Denomination denomination = current.getDenomination();
                        // Dereferences the tracker so a null tracker fails here with a
                        // NullPointerException before any event is built.
                        tracker.getClass();
                        // Properties come from the current denomination and SKU, so both getters
                        // must already return valid values on this screen.
                        JsonObject properties = JsonSerializer.buildJson(new PurchaseEventProperties(denomination, tracker, sku, 1));
                        ((AnalyticsClient) tracker.client).dispatcher.send("Personal Message Upload Skipped", properties, 1);
                    }
                    GiftMediaViewModel viewModel = current.getViewModel();
                    GiftMediaVideoDto video = current.getViewModel().video;
                    // Yields 1 only when a video DTO exists and its media type is VIDEO; a missing
                    // DTO or any other type yields 0, for example an audio upload gives 0.
                    int isVideo = (video != null ? video.getMediaType() : null) == MediaType.VIDEO ? 1 : none;
                    Object companion = CheckoutStepEvent.Companion;
                    // Any non-video case, including no media at all, is reported as AUDIO.
                    MediaKind mediaKind = isVideo != 0 ? MediaKind.VIDEO : MediaKind.AUDIO;
                    Wrap wrap = Wrap.WRAP;
                    // The purchase instance id ties this checkout step to the purchase session; a
                    // null id fails the check on the next line.
                    String purchaseInstanceId = ((PurchaseSession) viewModel.purchaseSession).getPurchaseInstanceId();
                    Intrinsics.checkNotNullExpressionValue(purchaseInstanceId, "getPurchaseInstanceId(...)");
                    // Only the media kind, wrap choice and purchase instance id are filled in; the
                    // trailing integer accompanies the nulls passed for the other properties.
                    EventBuilder event = new CheckoutStepEvent(mediaKind, null, wrap, null, purchaseInstanceId, null, null, null, null, null, 1002);
                    AnalyticsClient analytics = (AnalyticsClient) viewModel.analytics;
                    analytics.getClass();
                    OrderEvent orderFailed = OrderEvent.ORDER_FAILED;
                    OrderEvent sameOrderFailed = OrderEvent.ORDER_FAILED;
                    // The step event and the client's base properties are turned into JSON
                    // separately and then merged into one object.
                    JsonObject eventJson = event.toJson();
                    JsonObject baseJson = analytics.baseProperties.toJson();
                    JsonMapBuilder builder = new JsonMapBuilder();
                    // Event properties go into the builder first, then the base properties, so the
                    // dispatched object holds both sets.
                    JsonMaps.putAll(builder, eventJson);
                    JsonMaps.putAll(builder, baseJson);
                    JsonObject merged = builder.build();
                    OrderEvent orderFailedAfterMerge = OrderEvent.ORDER_FAILED;
                    OrderEvent sameOrderFailedAfterMerge = OrderEvent.ORDER_FAILED;
                    // Dispatched under a different event name and with a different final argument
                    // (2) than the tracker events, which pass 1.
                    analytics.dispatcher.send("Checkout Step Completed", merged, 2);
                    SKU sku = current.getSku();
                    ThemeUiModel themeModel = current.themeModel;
                    // A theme model that was never set throws an uninitialized property exception
                    // here, so navigation never starts without a theme.
                    if (themeModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("themeUiModel");
                        throw null;
                    }
                    // The four text arguments are passed as empty strings, and the layer-buy flag
                    // is copied from the activity.
                    current.startActivity(SendFriendRecipientDetailsActivity.createIntent(current, sku, themeModel, "", "", current.getDenomination(), "", "", current.isLayerBuy));
                    return;
                }
            case 1:
                {
                    int initialState = GiftUploadMediaActivity.initialState;
                    activity.getClass();
                    // The dialog is themed with the activity's context, so it is built on and tied
                    // to this screen.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    // Option order matters: the item listener gets this same array, and a tapped
                    // option is identified by its position in it.
                    CharSequence[] options = {"Record video", "Choose video from library", "Choose audio file"};
                    ((AlertDialogHost) builder).setNegativeButton("Cancel", new DialogButtonClickListener(1));
                    ((AlertDialogHost) builder).setItems(options, new DialogClickListener2(2, options, activity));
                    // show() returns at once, so the state reset below happens while the dialog is
                    // still open and not after a choice is made.
                    builder.show();
                    // Puts the upload state back to IDLE as soon as the picker appears.
                    activity.getViewModel().pendingRequests.setValue(UploadState.IDLE);
                    return;
                }
            default:
                {
                    int initialState = GiftUploadMediaActivity.initialState;
                    GiftMediaVideoDto video = activity.getViewModel().video;
                    String mediaId;
                    // With no DTO there is no media id, so the removal event is skipped.
                    if (video != null) {
                        mediaId = video.getMediaId();
                    } else {
                        mediaId = null;
                    }
                    // The removal event carries the id of the discarded media along with the
                    // denomination and SKU.
                    if (mediaId != null) {
                        AnalyticsTracker tracker = activity.getTracker();
                        SKU sku = activity.getSku();
                        Denomination denomination = activity.getDenomination();
                        tracker.getClass();
                        JsonObject properties = JsonSerializer.buildJson(new WalletActionLambda(denomination, mediaId, tracker, sku, 7));
                        ((AnalyticsClient) tracker.client).dispatcher.send("Personal Message Removed", properties, 1);
                    }
                    GiftMediaViewModel viewModel = activity.getViewModel();
                    // Either job may be absent if upload or processing never started; each is
                    // cancelled only when present.
                    Job uploadJob = viewModel.uploadJob;
                    if (uploadJob != null) {
                        uploadJob.cancel(null);
                    }
                    Job processJob = viewModel.processJob;
                    if (processJob != null) {
                        processJob.cancel(null);
                    }
                    // Marks the screen idle after both jobs are cancelled, so no running job
                    // remains once the state says idle.
                    viewModel.pendingRequests.setValue(UploadState.IDLE);
                    // Also clears the media held in the application-wide cache, so a later screen
                    // does not pick up the removed media.
                    int appState = PeltenorApplication.appState;
                    ((PeltenorApplication) activity.getApplicationContext()).mediaCache.pendingMedia = null;
                    return;
                }
        }
    }
}

/*
 * State object for the gift-claim screen of ReceivedGiftActivity, with behaviour chosen by stage.
 * Stage 3 moves to stage 2 when the screen is shown or an event arrives, and stage 1 moves to
 * stage 2 when a gift action starts. Each move stores the new state in activity.giftActions before
 * running its handleEvent. Stage 2 sends the claim and then hands control to a StateWrapper, whose
 * inner state depends on whether the user is signed in.
 */
package app.sdk;

import android.view.View;

import au.com.peltenor.wallet.data.GiftClaimMode;

import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;

public final class GiftClaimState extends DispatcherFactory {
    public final int stage;

    public GiftClaimState(int stage) {
        super();
        this.stage = stage;
    }

    @Override
    public void onGiftScreenShown(ReceivedGiftActivity activity) {
        // Only stage 3 reacts here. It reuses onEventReceived, which repeats the stage check.
        if (stage != 3) return;
        onEventReceived(activity);
    }

    @Override
    public void onEventReceived(EmptyTag zv) {
        if (stage != 3) return;
        GiftClaimState next = new GiftClaimState(2);
        ReceivedGiftActivity activity = (ReceivedGiftActivity) zv;
        // The new state is stored on the activity before it runs, so callbacks arriving later
        // reach stage 2 and not this instance.
        activity.giftActions = next;
        next.handleEvent(activity);
    }

    @Override
    public void onGiftActionStarted(ReceivedGiftActivity activity) {
        if (stage != 1) return;
        GiftClaimState next = new GiftClaimState(2);
        activity.giftActions = next;
        next.handleEvent(activity);
    }

    @Override
    public final void handleEvent(EmptyTag zv) {
        switch (stage) {
            case 0:
                GiftClaimMode mode = GiftClaimMode.GIFT_CLAIM_FROM_EMAIL;
                ((ReceivedGiftActivity) zv).handleClaimMode(mode);
                return;

            case 1:
                ReceivedGiftActivity activity = (ReceivedGiftActivity) zv;
                activity.bindReceivedGiftUi();
                activity.showOnlyView(activity.frameView);
                return;

            case 2:
                ReceivedGiftActivity activity2 = (ReceivedGiftActivity) zv;
                String uuid = activity2.getGiftUuid();
                // Without a gift UUID, no claim is sent and an ASSERT-level log is written. The
                // sign-in branch below runs in both cases.
                if (uuid != null) {
                    activity2.loadingIndicator.setVisibility(View.VISIBLE);
                    CurrencyStore store = (CurrencyStore) activity2.giftCardRepositoryLazy.get();
                    String blob = activity2.getGiftBlob();
                    ClaimResultCallback callback = new ClaimResultCallback(activity2, 1);
                    ((ClaimService) store).claim(uuid, blob, null, callback);
                } else {
                    LogTag tag = Logger2.loggers;
                    Logger2.log(LogLevel.ASSERT, "ReceivedGiftActivity", null, "UUID is not available");
                }
                // A signed-in user gets a StateWrapper around a plain StateWrapper. Otherwise the
                // wrapper holds a stage-1 GiftClaimState, whose own handleEvent binds the
                // received-gift UI and shows only frameView.
                if (activity2.isUserSignedIn()) {
                    StateWrapper wrapper = new StateWrapper(new StateWrapper());
                    activity2.giftActions = wrapper;
                    wrapper.handleEvent(activity2);
                } else {
                    StateWrapper wrapper2 = new StateWrapper(new GiftClaimState(1));
                    activity2.giftActions = wrapper2;
                    wrapper2.handleEvent(activity2);
                }
                return;

            // Stage 3, and any stage other than 0 to 2, lands here and shows only initialView.
            default:
                ReceivedGiftActivity activity3 = (ReceivedGiftActivity) zv;
                activity3.showOnlyView(activity3.initialView);
                return;
        }
    }
}

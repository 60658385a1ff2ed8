/*
 * Runs one of two actions on a ReceivedGiftActivity, chosen by kind. Kind 0 routes the user in a
 * fixed order. Claimed gifts go to handleClaimMode, signed-out users go to the authenticator with
 * the gift id, and signed-in users are routed by the pin status string. Any other kind reveals the
 * opened-gift screen and vibrates.
 */
package app.sdk;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.di.gift.PinActivity;
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;

import java.util.Objects;

public final class ReceivedGiftActionHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReceivedGiftActivity activity;

    public ReceivedGiftActionHandler(ReceivedGiftActivity receivedGiftActivity, int i) {
        this.kind = i;
        this.activity = receivedGiftActivity;
    }

    @Override
    public final Object invoke() {
        ReceivedGiftActivity receivedGiftActivity = this.activity;
        switch (this.kind) {
            case 0:
                boolean isClaimed = receivedGiftActivity.giftCard.getGiftMetadata().isClaimed();
                if (isClaimed) {
                    receivedGiftActivity.handleClaimMode(receivedGiftActivity.claimMode);
                } else if (!isClaimed && !receivedGiftActivity.isUserSignedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_EXTRA_GIFT_UUID", receivedGiftActivity.getGiftUuid());
                    // Request code 100 identifies this sign-in in the activity's result callback.
                    receivedGiftActivity.startActivityForResult(AuthenticatorActivity.Companion.newIntent(receivedGiftActivity, bundle), 100);
                } else if (!isClaimed) {
                    String pinStatus2 = receivedGiftActivity.getPinStatus2();
                    // The match ignores case, so VALID_PIN also opens the pin screen; a null pin
                    // status would throw here.
                    if (pinStatus2.equalsIgnoreCase("valid_pin")) {
                        String giftUuid = receivedGiftActivity.getGiftUuid();
                        String giftBlob = receivedGiftActivity.getGiftBlob();
                        // Without both a uuid and a blob, nothing happens and the tap has no
                        // effect.
                        if (giftUuid != null && giftBlob != null) {
                            PinActivity.Companion.start(receivedGiftActivity, giftUuid, giftBlob, pinStatus2);
                        }
                    } else if (pinStatus2.equalsIgnoreCase("expired_pin") || pinStatus2.equalsIgnoreCase("gift_requires_new_style_url_with_pin") || pinStatus2.equalsIgnoreCase("gift_url_expired")) {
                        String giftUuid2 = receivedGiftActivity.getGiftUuid();
                        String giftBlob2 = receivedGiftActivity.getGiftBlob();
                        if (giftUuid2 != null && giftBlob2 != null) {
                            PinActivity.Companion.start(receivedGiftActivity, giftUuid2, giftBlob2, pinStatus2);
                        }
                    } else if (Objects.equals(receivedGiftActivity.getPinStatus2(), "not_applicable") || Objects.equals(receivedGiftActivity.getPinStatus2(), "no_pin")) {
                        receivedGiftActivity.fetchGift();
                        ClaimAction claimAction = new ClaimAction(new ClaimActionConfig(0));
                        // The new ClaimAction is stored in giftActions before N is called with the
                        // activity.
                        receivedGiftActivity.giftActions = claimAction;
                        claimAction.N(receivedGiftActivity);
                    } else {
                        receivedGiftActivity.fetchGift();
                        ClaimAction claimAction2 = new ClaimAction(new ClaimActionConfig(0));
                        receivedGiftActivity.giftActions = claimAction2;
                        claimAction2.N(receivedGiftActivity);
                    }
                }
                // Both branches return null, not Unit.
                return null;
            default:
                // Hides the gift box, turns the background light gray, starts the confetti and
                // shows the back screen.
                receivedGiftActivity.giftBoxContainer.setVisibility(View.GONE);
                receivedGiftActivity.rootLayout.setBackgroundColor(receivedGiftActivity.getColor(R.color.second_light_gray));
                receivedGiftActivity.confettiContainer.setVisibility(View.VISIBLE);
                receivedGiftActivity.confettiContainer.setAnimationRunning(true);
                receivedGiftActivity.backScreenContainer.setVisibility(View.VISIBLE);
                receivedGiftActivity.frameView.setBackground(null);
                // Vibrates for 200 milliseconds; a null vibrator service would throw on the call
                // below.
                Object systemService = receivedGiftActivity.getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(200L);
                return null;
        }
    }
}

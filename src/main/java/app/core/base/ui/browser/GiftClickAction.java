package app.core.base.ui.browser;

import android.content.Intent;

import com.peltenor.peltenor.ui.browser.WalletFlowFragment;
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;

/** A tap on a wallet card's gift: the gift the card came with opens again. */
public final class GiftClickAction implements Runnable {
    private final WalletFlowFragment fragment;
    private final String giftUid;

    public GiftClickAction(WalletFlowFragment fragment, String giftUid) {
        this.fragment = fragment;
        this.giftUid = giftUid;
    }

    @Override
    public void run() {
        // Only a fragment without a context stops the tap; giftUid goes into the extra as given,
        // null included.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.startActivity(new Intent(fragment.getContext(), ReceivedGiftActivity.class).putExtra("INTENT_EXTRA_GIFT_UUID", giftUid));
    }
}

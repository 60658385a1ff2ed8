package app.sdk;

import au.com.peltenor.wallet.data.GiftClaimMode;

/**
 * The switch table over GiftClaimMode that ReceivedGiftActivity.handleClaimMode branches on: 1
 * reopens the wallet with a refresh, 2 only closes the screen.
 */
public final class ClaimModeSwitchMap {
    public static final int[] $SwitchMap$au$com$peltenor$wallet$data$GiftClaimMode;

    static {
        // Modes left unset stay 0, which matches no branch. Only GIFT_CLAIM_FROM_EMAIL maps to 1,
        // so no mode maps to 2.
        int[] map = new int[GiftClaimMode.values().length];
        map[GiftClaimMode.GIFT_CLAIM_FROM_EMAIL.ordinal()] = 1;
        $SwitchMap$au$com$peltenor$wallet$data$GiftClaimMode = map;
    }

    private ClaimModeSwitchMap() {
    }
}

/*
 * Singleton redemption option whose label resource and channel set are fixed at class load;
 * instances compare equal by type alone.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import java.util.LinkedHashSet;

public final class InStoreAndOnlineOption extends RedemptionOption {
    public static final InStoreAndOnlineOption INSTANCE;

    public InStoreAndOnlineOption(int labelRes, LinkedHashSet channels) {
        super(labelRes, channels);
    }

    static {
        // linkedSetOf keeps insertion order, so the channels iterate as in-store, mobile, online,
        // retailer.
        InStoreAndOnlineOption inStoreAndOnlineOption = new InStoreAndOnlineOption(R.string.card_detail_in_store_and_online_alt,
                CollectionHelpers.linkedSetOf(new RedemptionChannel[]{InStoreChannel.INSTANCE, MobileChannel.INSTANCE,
                        OnlineChannel.INSTANCE, RetailerChannel.INSTANCE}));
        INSTANCE = inStoreAndOnlineOption;
    }

    @Override
    public final String getLabel() {
        // The label string is fixed and does not depend on the label resource passed to the
        // constructor.
        return "in-store-and-online";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any InStoreAndOnlineOption equals any other, which matches the constant hashCode below.
        if (!(obj instanceof InStoreAndOnlineOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -534954644;
    }

    @Override
    public final String toString() {
        return "InStoreAndOnline";
    }
}

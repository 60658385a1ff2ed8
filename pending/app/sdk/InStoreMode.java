/*
 * Singleton card mode named "in-store" whose title resource and feature set (scan, manual, pin,
 * receipt) are fixed in INSTANCE. Every InStoreMode compares equal to every other and they all
 * share one constant hash.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import java.util.LinkedHashSet;

public final class InStoreMode extends CardMode {
    /**
     * The features are passed as a LinkedHashSet, a set type that keeps insertion order.
     */
    public static final InStoreMode INSTANCE = new InStoreMode(R.string.card_detail_in_store, UserInfoMapper.toLinkedSet(new CardFeature[]{ScanFeature.INSTANCE, ManualFeature.INSTANCE, PinFeature.INSTANCE, ReceiptFeature.INSTANCE}));

    public InStoreMode(int titleRes, LinkedHashSet features) {
        super(titleRes, features);
    }

    @Override
    public final String getName() {
        return "in-store";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InStoreMode) && true;
    }

    public final int hashCode() {
        return 682379070;
    }

    public final String toString() {
        return "InStore";
    }
}

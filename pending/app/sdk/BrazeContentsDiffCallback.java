/*
 * Tells a list differ whether two UI models are the same item and whether their content is
 * unchanged. For a pair of cards, identity is the id and key, and content is the state snapshot.
 * For a pair of contents rows, identity is the ordered card ids, titles and descriptions, and
 * content is the full card list. Any other pair falls back to equals in both checks.
 */
package app.sdk;

import java.util.ArrayList;

public final class BrazeContentsDiffCallback extends ArrayCopier {
    public static final BrazeContentsDiffCallback INSTANCE = new BrazeContentsDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        UiModel uiModel = (UiModel) obj;
        UiModel uiModel2 = (UiModel) obj2;
        // Both models must be cards. A card paired with a non-card falls through, fails the
        // contents check below, and is settled by equals.
        if (uiModel instanceof BrazeCardUiModel) {
            if (uiModel2 instanceof BrazeCardUiModel) {
                BrazeCardUiModel card = (BrazeCardUiModel) uiModel;
                BrazeCardUiModel otherCard = (BrazeCardUiModel) uiModel2;
                // The id is compared null-tolerantly with areEqual, while key uses equals, so a
                // card's key must be non-null.
                return (Intrinsics.areEqual(card.id, otherCard.id) && card.key.equals(otherCard.key));
            }
        }
        if (!(uiModel instanceof BrazeContentsUiModel) || !(uiModel2 instanceof BrazeContentsUiModel)) {
            return uiModel.equals(uiModel2);
        }
        BrazeContentsUiModel contents = (BrazeContentsUiModel) uiModel;
        Iterable list = contents.brazeCards;
        // The list is presized from sizeOrDefault, with 10 as the fallback.
        ArrayList arrayList = new ArrayList<>(CollectionSizer.sizeOrDefault(list, 10));
        for (BrazeCardItem item : (Iterable<BrazeCardItem>) list) {
            arrayList.add(item.card.id);
        }
        BrazeContentsUiModel otherContents = (BrazeContentsUiModel) uiModel2;
        Iterable list2 = otherContents.brazeCards;
        ArrayList arrayList2 = new ArrayList<>(CollectionSizer.sizeOrDefault(list2, 10));
        for (BrazeCardItem item : (Iterable<BrazeCardItem>) list2) {
            arrayList2.add(item.card.id);
        }
        // List equality is order-sensitive: ids [a, b] against [b, a] return false here. Titles
        // and descriptions are then never built.
        if (!Intrinsics.areEqual(arrayList, arrayList2)) {
            return false;
        }
        Iterable list3 = contents.brazeCards;
        ArrayList arrayList3 = new ArrayList<>(CollectionSizer.sizeOrDefault(list3, 10));
        for (BrazeCardItem item : (Iterable<BrazeCardItem>) list3) {
            arrayList3.add(item.card.title);
        }
        Iterable list4 = otherContents.brazeCards;
        ArrayList arrayList4 = new ArrayList<>(CollectionSizer.sizeOrDefault(list4, 10));
        for (BrazeCardItem item : (Iterable<BrazeCardItem>) list4) {
            arrayList4.add(item.card.title);
        }
        if (!Intrinsics.areEqual(arrayList3, arrayList4)) {
            return false;
        }
        Iterable list5 = contents.brazeCards;
        ArrayList arrayList5 = new ArrayList<>(CollectionSizer.sizeOrDefault(list5, 10));
        for (BrazeCardItem item : (Iterable<BrazeCardItem>) list5) {
            arrayList5.add(item.card.description);
        }
        Iterable list6 = otherContents.brazeCards;
        ArrayList arrayList6 = new ArrayList<>(CollectionSizer.sizeOrDefault(list6, 10));
        for (BrazeCardItem item : (Iterable<BrazeCardItem>) list6) {
            arrayList6.add(item.card.description);
        }
        // Two contents rows count as the same item when ids, titles and descriptions all match in
        // order. Differences in any other card field are left to areContentsTheSame.
        return Intrinsics.areEqual(arrayList5, arrayList6);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        boolean same;
        UiModel uiModel = (UiModel) obj;
        UiModel uiModel2 = (UiModel) obj2;
        if (uiModel instanceof BrazeCardUiModel) {
            if (uiModel2 instanceof BrazeCardUiModel) {
                // The snapshots of the two states are compared, not the state objects themselves.
                same = Intrinsics.areEqual(((BrazeCardUiModel) uiModel).state.snapshot(), ((BrazeCardUiModel) uiModel2).state.snapshot());
                return same;
            }
        }
        if (!(uiModel instanceof BrazeContentsUiModel) || !(uiModel2 instanceof BrazeContentsUiModel)) {
            return uiModel.equals(uiModel2);
        }
        // The whole card list is compared in order, relying on each item's own equals.
        same = ((BrazeContentsUiModel) uiModel).brazeCards.equals(((BrazeContentsUiModel) uiModel2).brazeCards);
        return same;
    }
}

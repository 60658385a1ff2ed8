/*
 * Immutable snapshot of the cards screen's data and flags; changes are made through the static
 * copy, which builds a new instance from an old one plus replacement values. equals and hashCode
 * cover every field, so snapshots with equal content compare and hash alike, and toString prints
 * them all.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public final class CardsScreenState implements ScreenState {
    /**
     * May be null, in which case hashCode counts it as 0.
     */
    public final CardItem selectedCardItem;

    /**
     * May be null or empty; hasFirstName checks both cases.
     */
    public final String firstName;

    /**
     * The three lists are handed to hH0.y with their field names inside copy, though the
     * constructor takes them as given.
     */
    public final List cardItems;

    public final List cardBalanceItems;

    public final List cardDtoItems;

    /**
     * Compared with != in equals rather than by equals.
     */
    public final LoadingStatus loadingStatusType;

    /**
     * This, showDeleteCardDialogId and notification may be null, and each adds 0 to the hash when
     * null.
     */
    public final DialogModel fullscreenDialogModel;

    public final String showDeleteCardDialogId;

    public final NotificationModel notification;

    public final boolean cardBalanceError;
    public final boolean showGuestLogin;
    public final boolean showWhatsMyBalanceAlert;

    /**
     * Stores every argument as given with no checks; only copy passes values to hH0.y.
     */
    public CardsScreenState(CardItem cardItem, String str, List items, List cardBalanceItems, List cardDtoItems, LoadingStatus loadingStatusType, DialogModel dialogModel, String str2, NotificationModel notificationModel, boolean z, boolean z2, boolean z3) {
        this.selectedCardItem = cardItem;
        this.firstName = str;
        this.cardItems = items;
        this.cardBalanceItems = cardBalanceItems;
        this.cardDtoItems = cardDtoItems;
        this.loadingStatusType = loadingStatusType;
        this.fullscreenDialogModel = dialogModel;
        this.showDeleteCardDialogId = str2;
        this.notification = notificationModel;
        this.cardBalanceError = z;
        this.showGuestLogin = z2;
        this.showWhatsMyBalanceAlert = z3;
    }

    /**
     * Each bit of i chooses whether a field keeps the old state's value: bit 1 is selectedCardItem
     * and so on in constructor order up to bit 2048 for showWhatsMyBalanceAlert; a clear bit takes
     * the argument. For i = 544 (32 + 512) the result keeps loadingStatusType and cardBalanceError
     * from state and takes every other field from the arguments.
     */
    public static CardsScreenState copy(CardsScreenState state, CardItem cardItem, String str, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, LoadingStatus loadingStatus, DialogModel dialogModel, String str2, NotificationModel notificationModel, boolean z, boolean z2, boolean z3, int i) {
        CardItem cardItem2 = (i & 1) != 0 ? state.selectedCardItem : cardItem;
        String str3 = (i & 2) != 0 ? state.firstName : str;
        List cardItems = (i & 4) != 0 ? state.cardItems : arrayList;
        List cardBalanceItems = (i & 8) != 0 ? state.cardBalanceItems : arrayList2;
        List cardDtoItems = (i & 16) != 0 ? state.cardDtoItems : arrayList3;
        LoadingStatus loadingStatusType = (i & 32) != 0 ? state.loadingStatusType : loadingStatus;
        DialogModel dialogModel2 = (i & 64) != 0 ? state.fullscreenDialogModel : dialogModel;
        String str4 = (i & 128) != 0 ? state.showDeleteCardDialogId : str2;
        NotificationModel notificationModel2 = (i & 256) != 0 ? state.notification : notificationModel;
        boolean z4 = (i & 512) != 0 ? state.cardBalanceError : z;
        boolean z5 = (i & 1024) != 0 ? state.showGuestLogin : z2;
        boolean z6 = (i & 2048) != 0 ? state.showWhatsMyBalanceAlert : z3;
        // A null state throws NullPointerException, at the latest here when the mask is 0 and no
        // field of state was read above.
        state.getClass();
        // The three lists and the loading status are handed to hH0.y with their names before the
        // new instance is built.
        hH0.y(cardItems, "cardItems");
        hH0.y(cardBalanceItems, "cardBalanceItems");
        hH0.y(cardDtoItems, "cardDtoItems");
        hH0.y(loadingStatusType, "loadingStatusType");
        return new CardsScreenState(cardItem2, str3, cardItems, cardBalanceItems, cardDtoItems, loadingStatusType, dialogModel2, str4, notificationModel2, z4, z5, z6);
    }

    /**
     * False for null and for the empty string; a string of only spaces still counts as a first
     * name.
     */
    public final boolean hasFirstName() {
        CharSequence charSequence = this.firstName;
        return charSequence != null && charSequence.length() > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsScreenState)) {
            return false;
        }
        // Fields are compared in constructor order, and the first mismatch returns false.
        CardsScreenState other = (CardsScreenState) obj;
        if (!hH0.n(this.selectedCardItem, other.selectedCardItem)) {
            return false;
        }
        if (!hH0.n(this.firstName, other.firstName)) {
            return false;
        }
        if (!hH0.n(this.cardItems, other.cardItems)) {
            return false;
        }
        if (!hH0.n(this.cardBalanceItems, other.cardBalanceItems)) {
            return false;
        }
        if (!hH0.n(this.cardDtoItems, other.cardDtoItems)) {
            return false;
        }
        if (this.loadingStatusType != other.loadingStatusType) {
            return false;
        }
        if (!hH0.n(this.fullscreenDialogModel, other.fullscreenDialogModel)) {
            return false;
        }
        if (!hH0.n(this.showDeleteCardDialogId, other.showDeleteCardDialogId)) {
            return false;
        }
        if (!hH0.n(this.notification, other.notification)) {
            return false;
        }
        if (this.cardBalanceError != other.cardBalanceError) {
            return false;
        }
        if (this.showGuestLogin != other.showGuestLogin) {
            return false;
        }
        return this.showWhatsMyBalanceAlert == other.showWhatsMyBalanceAlert;
    }

    @Override
    public final int hashCode() {
        CardItem cardItem = this.selectedCardItem;
        // At each step the running hash is multiplied by 31 before the next field is added, with
        // null fields counting as 0; the showWhatsMyBalanceAlert hash is added last without a
        // multiply.
        int iHashCode = (cardItem == null ? 0 : cardItem.hashCode()) * 31;
        String str = this.firstName;
        int iHashCode2 = (this.loadingStatusType.hashCode() + HashUtils.combine(this.cardDtoItems, HashUtils.combine(this.cardBalanceItems, HashUtils.combine(this.cardItems, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31)) * 31;
        DialogModel dialogModel = this.fullscreenDialogModel;
        int iHashCode3 = (iHashCode2 + (dialogModel == null ? 0 : dialogModel.hashCode())) * 31;
        String str2 = this.showDeleteCardDialogId;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        NotificationModel notificationModel = this.notification;
        return Boolean.hashCode(this.showWhatsMyBalanceAlert) + HashUtils.combineBoolean(HashUtils.combineBoolean((iHashCode4 + (notificationModel != null ? notificationModel.hashCode() : 0)) * 31, 31, this.cardBalanceError), 31, this.showGuestLogin);
    }

    @Override
    public final String toString() {
        // The text starts with State( instead of the class name.
        StringBuilder sb = new StringBuilder("State(selectedCardItem=");
        sb.append(this.selectedCardItem);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", cardItems=");
        sb.append(this.cardItems);
        sb.append(", cardBalanceItems=");
        sb.append(this.cardBalanceItems);
        sb.append(", cardDtoItems=");
        sb.append(this.cardDtoItems);
        sb.append(", loadingStatusType=");
        sb.append(this.loadingStatusType);
        sb.append(", fullscreenDialogModel=");
        sb.append(this.fullscreenDialogModel);
        sb.append(", showDeleteCardDialogId=");
        sb.append(this.showDeleteCardDialogId);
        sb.append(", notification=");
        sb.append(this.notification);
        sb.append(", cardBalanceError=");
        sb.append(this.cardBalanceError);
        sb.append(", showGuestLogin=");
        sb.append(this.showGuestLogin);
        sb.append(", showWhatsMyBalanceAlert=");
        return ArrayUtils.appendLast(sb, this.showWhatsMyBalanceAlert, ")");
    }
}

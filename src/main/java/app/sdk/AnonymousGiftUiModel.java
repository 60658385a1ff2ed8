/*
 * Immutable UI model for an anonymous gift card: theme image, display name, current and original
 * balances with their currencies, and an exchange history. It travels in a Parcel, where
 * writeToParcel and CREATOR must stay in step field for field. equals, hashCode and toString cover
 * all seven fields in declaration order.
 */
package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

public final class AnonymousGiftUiModel implements Parcelable
{
    public final String themeImage;
    public final String cardDisplayName;
    public final BigDecimal balance;
    public final BigDecimal originalBalance;
    public final Currency balanceCurrency;
    public final Currency originalBalanceCurrency;
    /**
     * Not null-checked in the constructor, but hashCode calls its hashCode, so a null list throws
     * there.
     */
    public final List<ExchangeEntry> exchangeHistory;

    /**
     * Rebuilds instances from a Parcel; newArray only allocates a typed array.
     */
    public static final Parcelable.Creator<AnonymousGiftUiModel> CREATOR = new Parcelable.Creator<AnonymousGiftUiModel>() {
        @Override
        public AnonymousGiftUiModel createFromParcel(Parcel parcel) {
            // Read back in the order writeToParcel wrote: two strings, four serializables, then the
            // entry count and the entries.
            String themeImage = parcel.readString();
            String cardDisplayName = parcel.readString();
            BigDecimal balance = (BigDecimal) parcel.readSerializable();
            BigDecimal originalBalance = (BigDecimal) parcel.readSerializable();
            Currency balanceCurrency = (Currency) parcel.readSerializable();
            Currency originalBalanceCurrency = (Currency) parcel.readSerializable();
            int count = parcel.readInt();
            // The list is presized to count; a negative count read from a malformed parcel makes
            // the ArrayList constructor throw IllegalArgumentException.
            ArrayList<ExchangeEntry> history = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // Each entry is read by ExchangeEntry's own creator, so its layout is fixed by
                // ExchangeEntry.writeToParcel, which writeToParcel below calls.
                history.add(ExchangeEntry.CREATOR.createFromParcel(parcel));
            }
            // The rebuilt model holds a new ArrayList, not the list that was written.
            return new AnonymousGiftUiModel(themeImage, cardDisplayName, balance, originalBalance, balanceCurrency, originalBalanceCurrency, history);
        }

        @Override
        public AnonymousGiftUiModel[] newArray(int size) {
            return new AnonymousGiftUiModel[size];
        }
    };

    /**
     * Every argument except exchangeHistory must be non-null; the list is stored as given, so
     * later changes to it show through the model.
     */
    public AnonymousGiftUiModel(String themeImage, String cardDisplayName, BigDecimal balance,
                                BigDecimal originalBalance, Currency balanceCurrency, Currency originalBalanceCurrency,
                                List exchangeHistory) {
        super();
        Intrinsics.checkNotNullParameter(themeImage, "themeImage");
        Intrinsics.checkNotNullParameter(cardDisplayName, "cardDisplayName");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(originalBalance, "originalBalance");
        Intrinsics.checkNotNullParameter(balanceCurrency, "balanceCurrency");

        Intrinsics.checkNotNullParameter(originalBalanceCurrency, "originalBalanceCurrency");

        this.themeImage = themeImage;
        this.cardDisplayName = cardDisplayName;
        this.balance = balance;
        this.originalBalance = originalBalance;
        this.balanceCurrency = balanceCurrency;
        this.originalBalanceCurrency = originalBalanceCurrency;
        this.exchangeHistory = exchangeHistory;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnonymousGiftUiModel)) {
            return false;
        } else {
            AnonymousGiftUiModel model = (AnonymousGiftUiModel) other;
            if (!Intrinsics.areEqual(this.themeImage, model.themeImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardDisplayName, model.cardDisplayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.balance, model.balance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalBalance, model.originalBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.balanceCurrency, model.balanceCurrency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalBalanceCurrency, model.originalBalanceCurrency)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.exchangeHistory, model.exchangeHistory);
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in order; with every field hash 1 the steps give
        // 992, 30783, 954304, 29583455, 917087136 and finally 917087137, and larger hashes wrap
        // silently on overflow.
        int result = (this.themeImage.hashCode() * 31 + this.cardDisplayName.hashCode()) * 31;
        result = (this.balance.hashCode() + result) * 31;
        result = (this.originalBalance.hashCode() + result) * 31;
        result = (this.balanceCurrency.hashCode() + result) * 31;
        result = (this.originalBalanceCurrency.hashCode() + result) * 31;
        return this.exchangeHistory.hashCode() + result;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order; the history and the closing ")" are passed to
        // HashCombiner2.appendAndBuild.
        return HashCombiner2.appendAndBuild(new StringBuilder("AnonymousGiftUiModel(themeImage=").append(this.themeImage)
                .append(", cardDisplayName=").append(this.cardDisplayName).append(", balance=").append(this.balance)
                .append(", originalBalance=").append(this.originalBalance).append(", balanceCurrency=")
                .append(this.balanceCurrency).append(", originalBalanceCurrency=").append(this.originalBalanceCurrency)
                .append(", exchangeHistory="), this.exchangeHistory, ")");
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.themeImage);
        dest.writeString(this.cardDisplayName);
        // Balances and currencies use Java serialization, so a balance's scale survives the round
        // trip: 1.50 comes back as 1.50.
        dest.writeSerializable(this.balance);

        dest.writeSerializable(this.originalBalance);
        dest.writeSerializable(this.balanceCurrency);
        dest.writeSerializable(this.originalBalanceCurrency);

        // CREATOR reads an int count right after the four serializables, so the helper must write
        // the list size before returning its iterator; the empty loop then writes each entry in
        // its update clause.
        for (Iterator iterator = HashCombiner2.writeSizeAndIterate(this.exchangeHistory, dest); iterator.hasNext(); ((ExchangeEntry) iterator.next()).writeToParcel(dest, flags)) {

        }

    }

}

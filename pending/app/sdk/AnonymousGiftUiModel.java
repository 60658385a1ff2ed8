package app.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

/**
 * Parcelable card summary; the field write order in writeToParcel must match what CREATOR reads
 * back.
 */
public final class AnonymousGiftUiModel implements Parcelable
{
    public final String themeImage;
    public final String cardDisplayName;
    public final BigDecimal balance;
    public final BigDecimal originalBalance;
    public final Currency balanceCurrency;
    public final Currency originalBalanceCurrency;
    public final List<ExchangeEntry> exchangeHistory;

    public static final Parcelable.Creator<AnonymousGiftUiModel> CREATOR = new ParcelCreator(3);

    public AnonymousGiftUiModel(String themeImage, String cardDisplayName, BigDecimal balance,
                                BigDecimal originalBalance, Currency balanceCurrency, Currency originalBalanceCurrency,
                                List exchangeHistory) {
        // Every field except exchangeHistory is checked non-null; hashCode and writeToParcel still
        // dereference the history, so null there fails later.
        super();
        hH0.y(themeImage, "themeImage");
        hH0.y(cardDisplayName, "cardDisplayName");
        hH0.y(balance, "balance");
        hH0.y(originalBalance, "originalBalance");
        hH0.y(balanceCurrency, "balanceCurrency");

        hH0.y(originalBalanceCurrency, "originalBalanceCurrency");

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
            if (!hH0.n(this.themeImage, model.themeImage)) {
                return false;
            } else if (!hH0.n(this.cardDisplayName, model.cardDisplayName)) {
                return false;
            } else if (!hH0.n(this.balance, model.balance)) {
                return false;
            } else if (!hH0.n(this.originalBalance, model.originalBalance)) {
                return false;
            } else if (!hH0.n(this.balanceCurrency, model.balanceCurrency)) {
                return false;
            } else if (!hH0.n(this.originalBalanceCurrency, model.originalBalanceCurrency)) {
                return false;
            } else {
                return hH0.n(this.exchangeHistory, model.exchangeHistory);
            }
        }
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as the other fields, with cardDisplayName folded in by mix.
        int result = HashMixer.mix(this.themeImage.hashCode() * 31, 31, this.cardDisplayName);
        result = (this.balance.hashCode() + result) * 31;
        result = (this.originalBalance.hashCode() + result) * 31;
        result = (this.balanceCurrency.hashCode() + result) * 31;
        result = (this.originalBalanceCurrency.hashCode() + result) * 31;
        return this.exchangeHistory.hashCode() + result;
    }

    @Override
    public String toString() {
        return HashCombiner2.appendClosing(new StringBuilder("AnonymousGiftUiModel(themeImage=").append(this.themeImage)
                .append(", cardDisplayName=").append(this.cardDisplayName).append(", balance=").append(this.balance)
                .append(", originalBalance=").append(this.originalBalance).append(", balanceCurrency=")
                .append(this.balanceCurrency).append(", originalBalanceCurrency=").append(this.originalBalanceCurrency)
                .append(", exchangeHistory="), this.exchangeHistory, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        hH0.y(dest, "dest");
        dest.writeString(this.themeImage);
        dest.writeString(this.cardDisplayName);
        // BigDecimal and Currency go as Serializable, so their Java serialized form is what is
        // parcelled.
        dest.writeSerializable(this.balance);

        dest.writeSerializable(this.originalBalance);
        dest.writeSerializable(this.balanceCurrency);
        dest.writeSerializable(this.originalBalanceCurrency);

        // The list size is written first, then each entry in order, so the reader knows how many
        // entries follow.
        for (Iterator iterator = HashCombiner2.writeSize(this.exchangeHistory, dest); iterator.hasNext(); ((ExchangeEntry) iterator.next()).writeToParcel(dest, flags)) {

        }

    }

}

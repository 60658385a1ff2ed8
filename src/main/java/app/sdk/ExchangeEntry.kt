package app.sdk

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Currency

/** One earlier card in an anonymous gift's exchange history: what it was and what it was worth. */
data class ExchangeEntry(
    val cardDisplayName: String,
    val value: BigDecimal,
    val currency: Currency,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read the fields back in exactly this order.
        dest.writeString(cardDisplayName)
        // BigDecimal and Currency go in as Serializable; the casts on read depend on that.
        dest.writeSerializable(value)
        dest.writeSerializable(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeEntry> = object : Parcelable.Creator<ExchangeEntry> {
            override fun createFromParcel(parcel: Parcel): ExchangeEntry = ExchangeEntry(
                parcel.readString() ?: "",
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as Currency,
            )

            override fun newArray(size: Int): Array<ExchangeEntry?> = arrayOfNulls(size)
        }
    }
}

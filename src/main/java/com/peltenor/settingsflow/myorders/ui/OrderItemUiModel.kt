/*
 * Holds one order's display data, derives formatted delivery fields for the screen, and converts
 * itself to and from an Android Parcel. The delivery date and hour start from scheduledDate moved
 * into recipientTimezone. Companion helpers compute them lazily, once per instance, and round the
 * hour to the half hour. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, with an int flag before each nullable enum, nested model or list.
 */
package com.peltenor.settingsflow.myorders.ui

import android.os.Parcel
import android.os.Parcelable
import au.com.peltenor.settings.myorders.model.GiftDeliveryStatus
import au.com.peltenor.settings.myorders.model.GiftFailedDelivery
import java.math.BigDecimal
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

data class OrderItemUiModel(
        val uid: String?,
        val slug: String,
        val skuDefaultSwap: String?,
        val themeImage: String?,
        val number: String,
        val amount: BigDecimal?,
        val amountCurrency: Currency,
        val createdAt: Date,
        val scheduledDate: Date?,
        val recipientTimezone: String?,
        val giftDeliveryStatus: GiftDeliveryStatus?,
        val isBuyForYourself: Boolean,
        val invoiceUrl: String?,
        val paymentMethod: String?,
        val giftUid: String?,
        val skuName: String,
        val name: String?,
        val email: String?,
        val phone: String?,
        val resendGiftUrl: String?,
        val giftDetails: GiftDetailsUiModel?,
        val failedDelivery: List<GiftFailedDelivery>?
    ) : Parcelable {

    /**
     * Falls back to a dash when email is null or empty, so the screen never shows a blank value.
     */
    val displayableEmail: String
        get() = if (email.isNullOrEmpty()) "-" else email

    val displayablePhone: String
        get() = if (phone.isNullOrEmpty()) "-" else phone

    /**
     * Same instant as scheduledDate, shown in the recipient's zone when one is given; as a lazy
     * property it sits outside the constructor, so equals, hashCode and copy ignore it.
     */
    val scheduledDeliveryDateWithOffset: DateTime?
         by lazy { computeScheduledDateWithOffset(this) }

    val scheduledDeliveryHourWithOffset: String?
        by lazy { formatScheduledHour(this) }

    val scheduledDeliveryWithOffset: String?
        get() = scheduledDeliveryDateWithOffset?.run {
            // Printed in the DateTime's own zone, so the day shown is the recipient's calendar
            // date; for example, 23:30 UTC in a +10:00 zone prints the next day.
            DateTimeFormat.forPattern("dd/MM/yyyy").print(this)
        }

    // Rounds the time to the nearest multiple of the given minutes, counted from the next full hour
    private fun roundDate(time: DateTime, minutes: Int): DateTime{
        // Only divisors of 60 keep every rounded step inside the hour; 0, negatives or values like
        // 7 throw.
        if (minutes < 1 || 60 % minutes != 0) {
            throw IllegalArgumentException("minutes must be a factor of 60");
        } else{
            val hours = time.hourOfDay().roundCeilingCopy();

            // calculate minutes
            val m = Duration(hours, time).getMillis() / 60000.0;
            // -46 / 30 = -1.53 rounds to -2, giving -60 and so 10:00; for 10:45, -0.5 rounds to 0,
            // so ties move to the later mark, 11:00.
            val rounded = (m / minutes).roundToInt() * minutes;
            return hours.plusMinutes(rounded);
        }

    }

    /**
     * Reads fields in the same order writeToParcel writes them, and any mismatch shifts every
     * later read; the !! reads throw if a required string is absent.
     */
    constructor(parcel: Parcel) : this(
            uid = parcel.readString(),
            slug = parcel.readString()!!,
            skuDefaultSwap = parcel.readString(),
            themeImage = parcel.readString(),
            number = parcel.readString()!!,
            amount = parcel.readSerializable() as BigDecimal?,
            amountCurrency = parcel.readSerializable() as Currency,
            createdAt = parcel.readSerializable() as Date,
            scheduledDate = parcel.readSerializable() as Date?,
            recipientTimezone = parcel.readString(),
            giftDeliveryStatus = parcel.run {
                // An int flag comes before the enum name; 0 means null, and then no string is
                // read.
                if (0 != readInt()) GiftDeliveryStatus.valueOf(readString()!!) else null
            },
            isBuyForYourself = parcel.readInt().let { 0 != it },
            invoiceUrl = parcel.readString(),
            paymentMethod = parcel.readString(),
            giftUid = parcel.readString(),
            skuName = parcel.readString()!!,
            name = parcel.readString(),
            email = parcel.readString(),
            phone = parcel.readString(),
            resendGiftUrl = parcel.readString(),
            giftDetails = parcel.run {
                // The nested model was written without its class name, so it is rebuilt through
                // GiftDetailsUiModel's own creator.
                if (0 != readInt()) parcelableCreator<GiftDetailsUiModel>().createFromParcel(this) else null
            },
            failedDelivery = parcel.run {
                if (0 != readInt()) {
                    // The layout is flag, then count, then one enum name per entry.
                    val size = readInt()
                    ArrayList<GiftFailedDelivery>(size).apply {
                        (0 until size).forEach { _ ->
                            add(GiftFailedDelivery.valueOf(readString()!!))
                        }
                    }
                } else null
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(uid)
        writeString(slug)
        writeString(skuDefaultSwap)
        writeString(themeImage)
        writeString(number)
        writeSerializable(amount)
        writeSerializable(amountCurrency)
        writeSerializable(createdAt)
        writeSerializable(scheduledDate)
        writeString(recipientTimezone)

        // Enums are written by name and restored with valueOf, so the stored string must match an
        // existing constant when read.
        if (null == giftDeliveryStatus) writeInt(0)
        else {
            writeInt(1)
            writeString(giftDeliveryStatus.name)
        }

        writeInt(if (isBuyForYourself) 1 else 0)
        writeString(invoiceUrl)
        writeString(paymentMethod)
        writeString(giftUid)
        writeString(skuName)
        writeString(name)
        writeString(email)
        writeString(phone)
        writeString(resendGiftUrl)

        if (null == giftDetails) writeInt(0)
        else {
            writeInt(1)
            giftDetails.writeToParcel(this, flags)
        }

        if (null == failedDelivery) writeInt(0)
        else {
            writeInt(1)
            writeInt(failedDelivery.size)
            failedDelivery.forEach { f ->
                writeString(f.name)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderItemUiModel> {
            override fun createFromParcel(parcel: Parcel): OrderItemUiModel = OrderItemUiModel(parcel)
            override fun newArray(size: Int): Array<OrderItemUiModel?> = arrayOfNulls(size)
        }

        /**
         * Without a timezone the date uses the device's default zone; an unknown zone ID makes
         * forID throw.
         */
        private fun computeScheduledDateWithOffset(model: OrderItemUiModel): DateTime? = model.run {
            scheduledDate?.let { date ->
                recipientTimezone?.let { tz ->
                    DateTime(date, DateTimeZone.forID(tz))
                } ?: DateTime(date)
            }
        }

        /**
         * Runs in the companion but reaches the private roundDate through model; for example,
         * 14:20 becomes 14:30 and prints 02:30 PM, uppercased with Locale.ROOT so the casing does
         * not follow the device locale.
         */
        private fun formatScheduledHour(model: OrderItemUiModel): String? = model.run {
            scheduledDeliveryDateWithOffset?.let { date ->
                DateTimeFormat.forPattern("hh:mm a")
                        .print(roundDate(date, 30))
                        .uppercase(Locale.ROOT)
            }
        }
    }
}

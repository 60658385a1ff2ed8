/*
 * Holds one order's fields for display, built from an OrderDto by toUiModel at the end of the
 * file. Display text comes from the lazy properties, the getters and the extension functions,
 * which format amounts, dates and empty contact fields. The scheduled delivery instant is
 * converted once into the recipient's time zone and reused by both the hour and the date text. The
 * object crosses Android components as a Parcelable: writeToParcel writes fields in a fixed order,
 * and CREATOR must read them back in exactly that order.
 */
package au.com.peltenor.settings.myorders.model

import a6.g_2
import android.os.Parcel
import au.com.peltenor.browser.data.design.model.GiftMediaVideoDto
import formatting.CurrencyFormatter
import giftinfo.GiftInfoUiModel
import giftinfo.GiftVideoUiModel
import java.text.DateFormat
import util.LocaleProvider
import android.os.Parcelable
import ej.b_2
import java.math.BigDecimal
import java.util.Currency
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

data class OrderItemUiModel(
    val uid: String?,
    val slug: String,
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
    val skuName: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val resendGiftUrl: String?,
    val giftDetails: g_2?,
    val failedDelivery: List<GiftFailedDelivery>?,
) : Parcelable {

  /**
   * Computed on first access and then cached. With a zone ID, the instant is shown in the
   * recipient's zone. Without one, the device default zone is used. Joda throws
   * IllegalArgumentException for an unknown ID.
   */
  val scheduledDeliveryDateWithOffset: DateTime? by lazy {
    if (recipientTimezone != null) {
      DateTime(scheduledDate, DateTimeZone.forID(recipientTimezone))
    } else {
      DateTime(scheduledDate)
    }
  }

  val scheduledDeliveryHourWithOffset: String? by lazy {
    scheduledDeliveryDateWithOffset?.let {
      // Snaps the time to a 30-minute step and formats it on a 12-hour clock. Uppercasing with
      // Locale.ROOT makes the AM/PM marker's casing independent of the device locale.
      roundDate(it, 30).toString("hh:mm a").uppercase(Locale.ROOT)
    }
  }

  // Rounds the time to the nearest step of the given minutes, measured from the next full hour.
  private fun roundDate(time: DateTime, minutes: Int): DateTime {
    // The step must divide 60 so that steps line up with the hour: 30 passes and 45 throws. The
    // minutes < 1 test short-circuits first, so a step of 0 never reaches the modulo and cannot
    // cause division by zero.
    if (minutes < 1 || 60 % minutes != 0) {
      throw IllegalArgumentException("minutes must be a factor of 60")
    }
    // For 10:20 this gives 11:00. A time exactly on the hour stays as it is.
    val hourCeiling = time.hourOfDay().roundCeilingCopy()
    // Because hourCeiling is at or after time, the offset is zero or negative, counted in steps.
    // For example, 10:20 against 11:00 is -40 minutes, which is -1.333 steps of 30.
    val minuteFloor = Duration(hourCeiling, time).millis.toDouble() / DateTimeConstants.MILLIS_PER_MINUTE.toDouble() / minutes
    val minuteCeiling = b_2.b(minuteFloor) * minutes
    return hourCeiling.plusMinutes(minuteCeiling)
  }

  /**
   * A null or empty value shows as "-" so the field is never blank.
   */
  fun getDisplayableEmail(): String = if (email.isNullOrEmpty()) "-" else email

  fun getDisplayablePhone(): String = if (phone.isNullOrEmpty()) "-" else phone

  /**
   * Prints only the day, in the zone already chosen by scheduledDeliveryDateWithOffset.
   */
  fun getScheduledDeliveryWithOffset(): String? = scheduledDeliveryDateWithOffset?.let {
    DateTimeFormat.forPattern("dd/MM/yyyy").print(it)
  }

  override fun describeContents(): Int = 0

  /**
   * The write order here is the read contract for CREATOR. Reordering or adding a field on only
   * one side shifts every later read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(uid)
    out.writeString(slug)
    out.writeString(themeImage)
    out.writeString(number)
    out.writeSerializable(amount)
    out.writeSerializable(amountCurrency)
    out.writeSerializable(createdAt)
    out.writeSerializable(scheduledDate)
    out.writeString(recipientTimezone)
    // Each nullable object gets a 0/1 presence flag first. The enum is stored by its name.
    if (giftDeliveryStatus == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(giftDeliveryStatus.name)
    }
    out.writeInt(if (isBuyForYourself) 1 else 0)
    out.writeString(invoiceUrl)
    out.writeString(paymentMethod)
    out.writeString(skuName)
    out.writeString(name)
    out.writeString(email)
    out.writeString(phone)
    out.writeString(resendGiftUrl)
    if (giftDetails == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      giftDetails.writeToParcel(out, flags)
    }
    if (failedDelivery == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The list is written as a size prefix followed by one enum name per item.
      out.writeInt(failedDelivery.size)
      for (failedDeliveryItem in failedDelivery) {
        out.writeString(failedDeliveryItem.name)
      }
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<OrderItemUiModel> = object : Parcelable.Creator<OrderItemUiModel> {
      override fun createFromParcel(parcel: Parcel): OrderItemUiModel {
        // Arguments are read in writeToParcel's order. Non-null fields are asserted with !!, so a
        // missing string throws NullPointerException.
        return OrderItemUiModel(
          parcel.readString(),
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString()!!,
          parcel.readSerializable() as BigDecimal?,
          parcel.readSerializable() as Currency,
          parcel.readSerializable() as Date,
          parcel.readSerializable() as Date?,
          parcel.readString(),
          if (parcel.readInt() == 0) {
            null
          } else {
            GiftDeliveryStatus.valueOf(parcel.readString()!!)
          },
          parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) {
            null
          } else {
            g_2.CREATOR.createFromParcel(parcel)
          },
          if (parcel.readInt() == 0) {
            null
          } else {
            val list = arrayListOf<GiftFailedDelivery>()
            val size = parcel.readInt()
            for (i in 0 until size) {
              // valueOf throws IllegalArgumentException if a stored name no longer matches a
              // constant.
              list.add(GiftFailedDelivery.valueOf(parcel.readString()!!))
            }
            list
          }
        )
      }

      override fun newArray(size: Int): Array<OrderItemUiModel?> = arrayOfNulls(size)
    }
  }
}

/**
 * Returns null when there is no amount. Otherwise it formats with the current locale and the
 * order's currency.
 */
fun OrderItemUiModel.value() = amount?.let {
    CurrencyFormatter.format(it, LocaleProvider.locale(), amountCurrency)
}

fun OrderItemUiModel.creationDate(): String {
    // Scheduled orders use the scheduled date, and a null date leaves the text as "Scheduled for
    // ". Every other case formats createdAt in the default locale's date style.
    return when (giftDeliveryStatus) {
        GiftDeliveryStatus.SCHEDULED ->
            "Scheduled for ${scheduledDate?.let { DateFormat.getDateInstance().format(it) } ?: ""}"
        GiftDeliveryStatus.CANCELLED ->
            "Cancelled at ${DateFormat.getDateInstance().format(createdAt)}"
        GiftDeliveryStatus.PENDING ->
            "Pending from ${DateFormat.getDateInstance().format(createdAt)}"
        else -> DateFormat.getDateInstance().format(createdAt)
    }
}

fun GiftMediaVideoDto.toUiModel(): GiftVideoUiModel {
    return GiftVideoUiModel(
        providerDetails.accountId,
        providerDetails.playerPolicyKey,
        providerDetails.videoId
    )
}

/**
 * Gift fields become null when card.gift is absent. giftDetails is still always constructed, with
 * null theme, message and video in that case. Only the first media item becomes the video.
 */
fun OrderDto.toUiModel(): OrderItemUiModel {
    return OrderItemUiModel(
        uid = uid,
        slug = this.card.skuSlug,
        themeImage = this.card.themeImage,
        number = this.number,
        amount = this.amount,
        amountCurrency = this.amountCurrency,
        createdAt = this.createdAt,
        scheduledDate = this.card.gift?.scheduledDeliveryAt,
        recipientTimezone = this.card.gift?.recipientTimezone,
        giftDeliveryStatus = this.card.gift?.giftDeliveryStatus,
        isBuyForYourself = this.isBuyForYourSelf,
        invoiceUrl = this.invoiceUrl,
        paymentMethod = this.paymentMethod,
        skuName = this.card.skuDisplayName,
        name = this.card.gift?.recipientName,
        email = this.card.gift?.recipientEmail,
        phone = this.card.gift?.recipientPhone,
        resendGiftUrl = this.card.gift?.resendGiftUrl,
        giftDetails = GiftInfoUiModel(
            themeImage = card.gift?.theme?.thumbImage,
            messageText = card.gift?.message,
            media_video = card.gift?.media?.firstOrNull()?.toUiModel()
        ),
        failedDelivery = this.card.gift?.giftFailedDelivery
    )
}

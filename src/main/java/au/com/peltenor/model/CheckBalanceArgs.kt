/*
 * Parcelable bundle of the values for a card balance check, in which only the URL is non-null.
 */
package au.com.peltenor.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckBalanceArgs(
    val cardNumber: String?,
    val pinNumber: String?,
    val pinFieldName: String?,
    val checkBalanceUrl: String
) : Parcelable

/*
 * Parcelable gift details for an order: optional thumbnail, message and media details.
 */
package com.peltenor.settingsflow.myorders.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftDetailsUiModel(
    val thumbImage:String?,
    val message:String?,
    val mediaDetails: GiftMediaDetailsUiModel?,
): Parcelable

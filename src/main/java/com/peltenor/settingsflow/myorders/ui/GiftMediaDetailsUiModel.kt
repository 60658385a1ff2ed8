/*
 * Parcelable group of three required string ids that identify a gift's media.
 */
package com.peltenor.settingsflow.myorders.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftMediaDetailsUiModel(
    val accountId:String,
    val playerPolicyId:String,
    val videoId:String
): Parcelable

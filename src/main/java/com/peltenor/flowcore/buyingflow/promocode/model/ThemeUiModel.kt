/*
 * Parcelable UI theme: an identifier, an optional preview URL and a variant type.
 */
package com.peltenor.flowcore.buyingflow.promocode.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThemeUiModel(
    val uid: String,
    val imagePreviewUrl: String?,
    val type: ThemeUiModelType
): Parcelable

/*
 * Parcelable UI model shared by themes and templates, where type holds the kind-specific data.
 */
package au.com.peltenor.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThemeUiModel(
    val uid: String,
    val imagePreviewUrl: String?,
    val type: ThemeUiModelType
) : Parcelable

/*
 * Sealed Parcelable variants of a UI theme: an image template or a coded theme.
 */
package com.peltenor.flowcore.buyingflow.promocode.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ThemeUiModelType : Parcelable {

    /**
     * Only imageFrameUrl has no default, so callers must pass it.
     */
    @Parcelize
    data class Template(
        val personalisedImageUri: Uri? = null,
        val originalUserImageUri: Uri? = null,
        val croppedImageUri: Uri? = null,
        val imageFrameUrl: String?
    ) : ThemeUiModelType()

    @Parcelize
    class Theme(val code: String) : ThemeUiModelType()
}

/*
 * Sealed set of ThemeUiModel kinds: a Theme carries only its code, while a Template carries the
 * frame URL plus personalised, original and cropped image URIs that all start null.
 */
package au.com.peltenor.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ThemeUiModelType: Parcelable {

    @Parcelize
    class Theme(val code: String): ThemeUiModelType()

    @Parcelize
    data class Template(
        val personalisedImageUri: Uri? = null,
        val originalUserImageUri: Uri? = null,
        val croppedImageUri: Uri? = null,
        val imageFrameUrl: String?
    ): ThemeUiModelType()

}

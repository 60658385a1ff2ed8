/*
 * Converts SKU themes and design templates into ThemeUiModel and reads template image files;
 * JvmName makes Java see these functions as static members of ThemeUiModelKt.
 */
@file:JvmName("ThemeUiModelKt")

package au.com.peltenor.model

import com.peltenor.flowcore.common.model.SKUTheme
import com.peltenor.flowcore.common.model.SkuDesignTemplate

import java.io.File

/**
 * Returns null when there is no cropped URI or the URI has no path.
 */
fun ThemeUiModelType.Template.getCroppedImageUri(): File? = croppedImageUri?.path?.let { File(it) }

fun ThemeUiModel.isTemplate(): Boolean = type is ThemeUiModelType.Template

fun SKUTheme.toUiModel() = ThemeUiModel(
    uid = uid,
    imagePreviewUrl = this.image,
    type = ThemeUiModelType.Theme(this.code)
)

fun SkuDesignTemplate.toUiModel() = ThemeUiModel(
    uid = this.uid,
    imagePreviewUrl = this.imagePreview,
    type = ThemeUiModelType.Template(imageFrameUrl = this.imageFrame)
)

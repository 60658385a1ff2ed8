/*
 * Draws the template bitmap over the bitmap at the URI, saves both as JPEGs in the same directory
 * and returns a template copy pointing at the composite.
 */
package app.sdk

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType
import com.peltenor.settingsflow.utils.writeBitmap

import java.io.File

class TemplateImageExporter(
    private val template: ThemeUiModelType.Template,
    private val bridge: SyncManager,
    private val uri: Uri,
    private val application: Application,
) {
    suspend operator fun invoke(scope: GR): ThemeUiModelType.Template {
        // A null or blank frame URL aborts before anything is loaded.
        if (template.imageFrameUrl.isNullOrBlank()) throw AssertionError("frame url is null")
        // Both loads start on the IO dispatcher before either is awaited, so they run
        // concurrently.
        val imageFrame = scope.startAsync(bridge.dispatchers.io, UriBitmapLoader(application, uri, null))
        val croppedImage = scope.startAsync(bridge.dispatchers.io, TemplateBitmapLoader(bridge, application, template, null))
        val loadedFrame = imageFrame.await()
        val userImage = croppedImage.await() ?: throw AssertionError("frame bitmap is null")

        // Draw the second bitmap over a copy of the first one.
        val result = Bitmap.createBitmap(loadedFrame.width, loadedFrame.height, loadedFrame.config)
        val canvas = Canvas(result)
        canvas.drawBitmap(loadedFrame, Matrix(), null)
        canvas.drawBitmap(userImage, 0.0f, 0.0f, null)

        val file = File(uri.path)
        // The composite goes to a new IMG_*.jpg temp file in the URI file's directory.
        val externalUri = File.createTempFile(
            "IMG_", ".jpg",
            file.parentFile,
        )
        // The URI's file is overwritten with its loaded bitmap, re-encoded as JPEG at quality 95.
        file.writeBitmap(loadedFrame, Bitmap.CompressFormat.JPEG, 95)
        externalUri.writeBitmap(result, Bitmap.CompressFormat.JPEG, 95)
        return template.copy(
            croppedImageUri = Uri.fromFile(externalUri),
            originalUserImageUri = uri
        )
    }
}

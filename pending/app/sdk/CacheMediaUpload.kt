/*
 * Copies the media picked by URI into the app's cache folder, then reports the cached file and
 * uploads it in chunks. The view model holds the shared selectedUri and mediaFile state, so the
 * copy is skipped when the same URI was already copied and its file is still recorded. After that,
 * both follow-up steps run on the view model's io dispatcher.
 */
package app.sdk

import android.net.Uri
import com.peltenor.flowcore.common.model.MediaType
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

internal class `CacheMediaUpload`(
    val `$selectedUri`: Uri,
    val `$viewModel`: GiftMediaViewModel,
    val `$mediaType`: MediaType
) {
    suspend fun execute() {
        val app = `$viewModel`.application
        val uri = `$selectedUri`
        val same = uri == `$viewModel`.selectedUri
        // A new URI or a missing file forces a fresh copy; otherwise the earlier copy is reused.
        if (!same || `$viewModel`.mediaFile == null) {
            // Throws if the provider returns no descriptor for the URI.
            val file = app.contentResolver.openFileDescriptor(uri, "r", null)!!
            val fd = file.fileDescriptor
            val stream = FileInputStream(fd)
            val dir = app.cacheDir
            val str : String  = "_display_name"
            val fileStr = arrayOf(str)
            var cursor = app.contentResolver.query(uri, fileStr, null, null, null)
            val filenameStr = if (cursor != null) {
                try {
                    val columnIndex = cursor.getColumnIndex(str)
                    // An empty cursor gives no name, so the fallback below applies.
                    if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
                } finally {
                    cursor.close()
                }
            } else {
                null
            }
            // The display name comes from the provider; only its last path segment is used. With
            // no name, the URI's last segment is used, so the copy never targets the cache folder.
            val dest = File(dir, File(filenameStr ?: uri.lastPathSegment ?: "media").name)
            val fout = FileOutputStream(dest)
            DispatcherFactory.copy(stream, fout)

            stream.close()
            fout.close()

            // Both fields are set only after a full copy, so the next call with this URI skips
            // copying.
            `$viewModel`.mediaFile = dest
            `$viewModel`.selectedUri = uri
        }

        `$viewModel`.mediaFile ?: return

        withContext(`$viewModel`.dispatchers.io, ApplyCachedMedia(`$viewModel`, null))
        var size = `$viewModel`.mediaFile!!.length()
        // The chunk count rounds up: a 12,000,000-byte file divides twice with a remainder, so it
        // becomes 3.
        var chunk = size / 5242880L
        if (size % 5242880L != 0L) chunk++
        val chunkInt = chunk.toInt()

        val resp = `$viewModel`.designsSource.uploadChunks(chunkInt, `$mediaType`) as ApiResult
        withContext(`$viewModel`.dispatchers.io, ApplyUploadResult(resp, `$viewModel`, null))
    }
}

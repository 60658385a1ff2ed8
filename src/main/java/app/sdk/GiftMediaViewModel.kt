package app.sdk

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import au.com.peltenor.ui.giftMedia.LoadState
import com.peltenor.flowcore.common.model.GiftMediaVideoDto
import com.peltenor.flowcore.common.model.MediaType
import com.peltenor.flowcore.common.model.PartDto
import com.peltenor.flowdata.payment.design.ChunkRequestBody
import com.peltenor.flowdata.payment.design.DesignsRemoteDataSource
import com.peltenor.peltenor.PeltenorApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The media upload screen's state: the video or audio message picked for the gift. uploadMedia
 * copies the picked file into the app's cache (once per uri) and uploads it to the backend in parts
 * of 5 MiB; the backend's media is the gift's. pendingRequests follows the work (loading, then
 * completed or failed, e.g. for a file that can't be read, is over the size limit or that the
 * backend refuses).
 */
class GiftMediaViewModel(application: Application) : AndroidViewModel(application) {
    val pendingRequests = MutableLiveData<LoadState>()
    var mediaUrl: GiftMediaVideoDto? = null
    var mediaName: String? = null
    var mediaFile: File? = null
    var selectedUri: Uri? = null
    /** The bytes of the file sent so far. */
    val progress = MutableStateFlow(0L)
    val designsSource = (PeltenorApplication.from(application).generatedComponent() as SharedDataComponent)
        .designsRemoteDataSourceProvider.get() as DesignsRemoteDataSource
    var uploadJob: Job? = null
    var processJob: Job? = null
    /**
     * Main.immediate lets the coroutines set LiveData values directly. With SupervisorJob, one
     * failed upload does not cancel the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        scope.cancel()
    }

    fun uploadMedia(uri: Uri, mediaType: MediaType) {
        pendingRequests.value = LoadState(LoadState.UserState.LOADING)
        uploadJob = scope.launch {
            // Any exception while copying or uploading becomes null, so the screen shows FAILED
            // and not a crash.
            val media = withContext(Dispatchers.IO) { runCatching { upload(uri, mediaType) }.getOrNull() }
            if (media == null) {
                pendingRequests.value = LoadState(LoadState.UserState.FAILED)
            } else {
                mediaUrl = media
                pendingRequests.value = LoadState(LoadState.UserState.COMPLETED)
            }
        }
    }

    /**
     * Requests the media with one part per started 5 MiB, PUTs each part to the address the answer
     * gives (keeping its ETag), then completes the upload at the media's url; null when a step fails.
     */
    private suspend fun upload(uri: Uri, mediaType: MediaType): GiftMediaVideoDto? {
        val file = cacheMedia(uri) ?: return null
        val size = ChunkRequestBody.SIZE_OF_CHUNK
        // This is a rounded-up division. With 5 MiB parts, an 11 MiB file gives (11 + 5 - 1) / 5 =
        // 3 parts. cacheMedia refuses empty files, so count is at least 1.
        val count = ((file.length() + size - 1) / size).toInt()
        val media = (designsSource.requestCreateMedia(count, mediaType) as? ApiSuccess)?.value ?: return null
        val details = media.multipartUploadDetails ?: return null
        val uploadId = details.uploadId ?: return null
        val parts = details.parts.map { part ->
            val number = (part as PartDto).partNumber
            // Part numbers start at 1, so part 3 starts at 2 * size. The last part takes only the
            // bytes left.
            val offset = (number - 1) * size
            val etag = designsSource.uploadChunkMedia(part.url, file, offset, minOf(size, file.length() - offset), progress)
            // The return leaves upload itself, so a single failed part fails the whole upload and
            // no completion is sent.
            PartDto(number, (etag as? ApiSuccess)?.value ?: return null, 0)
        }
        return media.takeIf { DesignVideoLoader(this, media, uploadId).load(parts) is ApiSuccess<*> }
    }

    private fun cacheMedia(uri: Uri): File? {
        // Picking the same uri again reuses the copy made before, so a retry does not copy the
        // file twice.
        if (uri == selectedUri && mediaFile != null) return mediaFile
        val app = getApplication<Application>()
        var name: String? = null
        app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        // .name keeps only the last path segment, so the copy lands directly in cacheDir. The name
        // falls back to the uri's last segment, then to "media".
        val fileName = File(name ?: uri.lastPathSegment ?: "media").name
        val dest = File(app.cacheDir, fileName)
        val input = app.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> dest.outputStream().use { source.copyTo(it) } }
        // The size is known only after copying. An empty or oversized copy fails the upload and is
        // not remembered.
        if (dest.length() == 0L || dest.length() > MAX_SIZE) return null
        // These are set only after the checks pass, so a refused uri is copied again next time.
        mediaFile = dest
        mediaName = fileName
        selectedUri = uri
        return dest
    }

    companion object {
        /** The largest media message a gift takes, 250 MiB, as the capture intent asks. */
        const val MAX_SIZE = 250L * 1024 * 1024
    }
}

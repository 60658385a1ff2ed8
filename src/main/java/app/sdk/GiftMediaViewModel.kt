package app.sdk

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import au.com.peltenor.ui.giftMedia.LoadState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.peltenor.flowcore.common.model.GiftMediaVideoDto
import com.peltenor.flowcore.common.model.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * The media upload screen's state: the video or audio message picked for the gift. uploadMedia
 * copies the picked file into the app's cache and records it as the gift's media (uid, name, local
 * url, type); pendingRequests follows the work (loading, then completed or failed, e.g. for a file
 * that can't be read or is over the size limit).
 */
class GiftMediaViewModel(application: Application) : AndroidViewModel(application) {
    val pendingRequests = MutableLiveData<LoadState>()
    var mediaUrl: GiftMediaVideoDto? = null
    var mediaName: String? = null
    var mediaFile: File? = null
    var uploadJob: Job? = null
    var processJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        scope.cancel()
    }

    fun uploadMedia(uri: Uri, mediaType: MediaType) {
        pendingRequests.value = LoadState(LoadState.UserState.LOADING)
        uploadJob = scope.launch {
            val media = withContext(Dispatchers.IO) { runCatching { cacheMedia(uri, mediaType) }.getOrNull() }
            if (media == null) {
                pendingRequests.value = LoadState(LoadState.UserState.FAILED)
            } else {
                mediaUrl = media
                pendingRequests.value = LoadState(LoadState.UserState.COMPLETED)
            }
        }
    }

    private fun cacheMedia(uri: Uri, mediaType: MediaType): GiftMediaVideoDto? {
        val app = getApplication<Application>()
        var name: String? = null
        app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        val fileName = File(name ?: uri.lastPathSegment ?: "media").name
        val dest = File(app.cacheDir, fileName)
        val input = app.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> dest.outputStream().use { source.copyTo(it) } }
        if (dest.length() == 0L || dest.length() > MAX_SIZE) return null
        mediaFile = dest
        mediaName = fileName
        val json = JsonObject().apply {
            addProperty("uid", UUID.randomUUID().toString())
            addProperty("name", fileName)
            addProperty("url", Uri.fromFile(dest).toString())
            addProperty("status", "uploaded")
            addProperty("media_type", if (mediaType == MediaType.VIDEO) "video" else "audio")
        }
        return Gson().fromJson(json, GiftMediaVideoDto::class.java)
    }

    companion object {
        /** The largest media message a gift takes, 250 MiB, as the capture intent asks. */
        const val MAX_SIZE = 250L * 1024 * 1024
    }
}

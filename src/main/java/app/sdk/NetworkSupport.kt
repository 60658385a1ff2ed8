package app.sdk

import android.content.Context
import android.provider.Settings
import java.io.File
import java.security.MessageDigest

/** The app's single instance of [type] (see CallUtils.create). */
fun getService(type: Class<*>): Any = CallUtils.create(type)

/**
 * A stable fingerprint of this install: a SHA-256 of the Android id and the package name, in hex,
 * sent with each request for the backend's fraud checks.
 */
fun deviceFingerprint(context: Context): String {
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    val digest = MessageDigest.getInstance("SHA-256").digest((androidId + context.packageName).toByteArray())
    return digest.joinToString("") { "%02x".format(it) }
}

/** Where the image loader keeps its disk cache: "image_cache" in the app's cache dir. */
fun imageCacheDir(cacheDir: File): File = File(cacheDir, "image_cache")

package app.sdk

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/** A stable, anonymous id of this install: the SHA-256 of the device's Android id and the package name. */
fun deviceFingerprint(context: Context): String {
    // With no Android id the hash still runs, over the package name only.
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    val digest = MessageDigest.getInstance("SHA-256").digest((androidId + context.packageName).toByteArray())
    // Two lowercase hex digits per byte, so 64 characters in all.
    return digest.joinToString("") { "%02x".format(it) }
}

/*
 * Value type pairing a Uri with a flag: equality compares both, and the hash is 31 times the Uri
 * hash plus the flag hash.
 */
package app.sdk

import android.net.Uri

class ContentUriTrigger(
    val a: Uri, val b: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (a != other.a) return false
        return b == other.b
    }

    override fun hashCode(): Int {
        val result = a.hashCode() * 31
        return b.hashCode() + result
    }
}

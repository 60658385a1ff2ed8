/*
 * Hands WebView downloads to the system DownloadManager, saving into the public Downloads folder
 * under a file name guessed from the URL, content disposition and MIME type. It shows a
 * notification that stays after completion and lists the file in the downloads UI.
 */
package app.sdk

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil

class FileDownloadListener(val context: Context) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        val request = DownloadManager.Request(Uri.parse(url))
        // Passing the WebView's cookies for this URL and its user agent lets the download reuse
        // the page's session.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
        request.addRequestHeader("User-Agent",userAgent)
        request.setDescription("Downloading requested file....")
        request.setMimeType(mimeType)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType))
        // Uses the same guessed name as the destination, so the notification title matches the
        // saved file.
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
        // Metered networks are allowed, but roaming is not, so a download can pause while roaming.
        request.setAllowedOverMetered(true)
        request.setAllowedOverRoaming(false)    // Set if download is allowed on roaming network
        request.setRequiresCharging(false)
        request.setRequiresDeviceIdle(false)
        request.setVisibleInDownloadsUi(true)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }
}

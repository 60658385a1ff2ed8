package app.base.core.util

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.peltenor.peltenor.PeltenorApplication

/** The region site's pages that screens link to, by their path under the region's base URL. */
enum class WebPageType(val path: String) {
    /**
     * Paths start without a slash and end with one; webPageUrl's join relies on the first.
     */
    TERMS_OF_SERVICE("policies/terms-of-service/"),
    TERMS_OF_SALE("policies/terms-of-sale/"),
    PRIVACY_POLICY("policies/privacy-policy/"),
}

/** The address of [type] on the current region's site. */
fun webPageUrl(context: Context, type: WebPageType): String {
    val baseUrl = PeltenorApplication.from(context).getRemoteConfig().regionConfig.baseUrl
    // Exactly one slash joins the two whether or not baseUrl ends with one: "site" and "site/"
    // both give "site/policies/terms-of-service/".
    return if (baseUrl.endsWith("/")) baseUrl + type.path else baseUrl + "/" + type.path
}

/** Records that the user saw [screenName]. */
fun Fragment.track(screenName: String) {
    // Goes only to the device log, under the tag ScreenTracker.
    Log.i("ScreenTracker", screenName)
}

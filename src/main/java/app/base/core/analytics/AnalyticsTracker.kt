package app.base.core.analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/** Screen tracking of the app's fragments. */
object AnalyticsTracker {
    /** Logs that the fragment's screen is shown, under its tracking name. */
    @JvmStatic
    fun trackScreen(fragment: Fragment, screenName: String) {
        // A fragment with no context yet or any more has nothing to log with, so the view is
        // dropped without a word.
        val context = fragment.context ?: return
        FirebaseAnalytics.getInstance(context).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                // Screen class is the fragment's bare class name; screenName is what tells screens
                // apart.
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.javaClass.simpleName)
            }
        )
    }
}

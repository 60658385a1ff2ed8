package app.sdk

import android.app.Activity

/** Holds the activity a screen's helpers act on while it is alive; cleared in onDestroy. */
class ActivityRef {
    /**
     * Null before a screen sets it and after onDestroy, so callers check it on every use.
     */
    var activity: Activity? = null
}

package analytics

import android.util.Log
import androidx.fragment.app.Fragment

/** Records that the user saw the named screen. */
fun Fragment.logScreenView(screenName: String) {
    // Goes only to the device log, under the tag ScreenView.
    Log.i("ScreenView", screenName)
}

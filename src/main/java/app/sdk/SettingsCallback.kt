package app.sdk

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.peltenor.peltenor.ui.browser.SettingsFragment

/**
 * A result launcher of the More tab, registered when it is built (kind 0: the card screens, kind 1:
 * the web pages); a screen that returns OK makes the tab reload its model.
 */
class SettingsCallback(private val fragment: SettingsFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    /**
     * Registration has to happen while the fragment is being set up, before it starts, so these
     * are built with the tab.
     */
    val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or any other result leaves the model as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.refresh()
        }
    }
}

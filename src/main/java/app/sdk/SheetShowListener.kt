package app.sdk

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * Set on the layer-card FAQ sheet's dialog: once the sheet has been shown, the Peltenor Plus info
 * counts as read (KEY_HAS_READ_PELTENOR_PLUS_INFO in GROUP_PELTENOR_CONFIG, which the shop reads
 * before it opens the sheet again).
 */
class SheetShowListener(private val fragment: Fragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Set on every show; writing true again changes nothing. requireContext throws if the
        // fragment is already detached. apply writes in the background.
        fragment.requireContext().getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_HAS_READ_PELTENOR_PLUS_INFO", true).apply()
    }
}

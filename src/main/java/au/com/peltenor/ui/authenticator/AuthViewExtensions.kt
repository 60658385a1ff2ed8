package au.com.peltenor.ui.authenticator

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import shared.utils.hideKeyboard as hideSoftKeyboard

/** Hides the on-screen keyboard, if this view's window shows one (and, with clearFocus, drops the focus). */
fun View.hideKeyboard(clearFocus: Boolean = false) {
    hideSoftKeyboard()
    if (clearFocus) clearFocus()
}

/** Makes the fragment's toolbar the screen's action bar, with an up arrow that goes back. */
fun FragmentActivity.configToolbar(toolbar: Toolbar) {
    // Only an AppCompatActivity has a support action bar; other activities are left unchanged.
    val activity = this as? AppCompatActivity ?: return
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // The up arrow goes through the back dispatcher, so registered back callbacks handle it just
    // as they handle the back key.
    toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}

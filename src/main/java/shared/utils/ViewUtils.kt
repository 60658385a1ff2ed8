package shared.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.Locale

/** The locale the device shows the app in. */
fun Fragment.getCurrentLocale(): Locale = resources.configuration.locales[0]

/** A tap outside the screen's fields hides the keyboard. */
fun ViewGroup.setupRootView() {
    // Only taps that reach the root itself hide the keyboard; a field that takes its own tap keeps
    // it open.
    setOnClickListener { it.hideKeyboard() }
}

/** Hides the on-screen keyboard, if this view's window shows one. */
fun View.hideKeyboard() {
    // With as?, a service that isn't an InputMethodManager gives null, and then nothing happens.
    val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
    // Flag 0 sets no hide condition, so a keyboard that was shown explicitly is hidden as well.
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

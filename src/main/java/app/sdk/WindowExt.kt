package app.sdk

import android.view.Window

/** Sets the status bar colour of the window (it stays after the screen that set it is left). */
fun Window.changeStatusBarColorTo(color: Int) {
    // Takes a resolved colour int, not a colour resource id.
    statusBarColor = color
}

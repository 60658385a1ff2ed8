package app.sdk

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Frame of the app's Compose bottom sheets: a header row with the title and a close button that
 * hides the sheet, then the sheet's content filling the rest.
 */
@Composable
fun ComposeSheetContent(
    darkTheme: Boolean,
    title: String,
    sheetBehavior: BottomSheetBehavior<*>,
    content: @Composable () -> Unit
) {
    // The theme follows the caller's darkTheme flag, not the system setting.
    MaterialTheme(colors = if (darkTheme) darkColors() else lightColors()) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the title take the spare width, which pushes the close
                    // button to the row's end.
                    Text(text = title, style = MaterialTheme.typography.h6, modifier = Modifier.weight(1f))
                    // Closing only moves the behavior to hidden; the composable keeps no state of
                    // its own.
                    TextButton(onClick = { sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }) {
                        // U+2715, a multiplication X, used as the close glyph.
                        Text(text = "\u2715")
                    }
                }
                content()
            }
        }
    }
}

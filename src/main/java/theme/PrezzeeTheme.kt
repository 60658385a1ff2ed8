package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme for its Compose screens (Material defaults). */
@Composable
fun PrezzeeTheme(content: @Composable () -> Unit) {
    // No colours, typography or shapes are given, so the Material defaults apply.
    MaterialTheme(content = content)
}

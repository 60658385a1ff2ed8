package app.sdk

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The server maintenance message: a bold title over its description. */
@Composable
fun MaintenanceScreen(title: String, description: String) {
    // Full width with 24dp padding on every side. The description sits 12dp below the 20sp bold
    // title.
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = description, modifier = Modifier.padding(top = 12.dp))
    }
}

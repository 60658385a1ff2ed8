package app.sdk

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.peltenor.peltenor.R

/** The app's Compose theme for the gift screens. */
@Composable
fun AppMaterial3Theme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** The coloured band at the top of the gift screens, holding [content]. */
@Composable
fun HeaderBox(content: @Composable () -> Unit, modifier: Modifier, backgroundColor: Color) {
    Box(modifier = modifier.background(backgroundColor), contentAlignment = Alignment.Center) {
        content()
    }
}

/** The app's mark in the header. */
@Composable
fun HeaderLogo() {
    // A plain 48 dp square in the same colour as the PIN error text.
    Box(modifier = Modifier.size(48.dp).background(Color(0xFFE4002B)))
}

/** The Cancel link of the gift screens. */
@Composable
fun CancelTextButton(modifier: Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = stringResource(R.string.cancel))
    }
}

/** The PIN screens; PIN entry is the only destination so far. */
@Composable
fun PinNavHost(navController: NavHostController, startDestination: String?, viewModel: GiftClaimViewModel) {
    // A null start destination falls back to PIN entry.
    NavHost(navController = navController, startDestination = startDestination ?: "pin") {
        composable("pin") { PinContent(viewModel = viewModel) }
    }
}

/**
 * PIN entry: the gift's PIN, the message of the last attempt (an empty PIN, a wrong PIN), and the
 * button that claims the gift with it.
 */
@Composable
fun PinContent(viewModel: GiftClaimViewModel) {
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.state as kotlinx.coroutines.flow.StateFlow<GiftClaimViewState>).collectAsState()
    // The state's PIN seeds the field only on first composition. Later state updates do not
    // overwrite what the user types.
    var pin by remember { mutableStateOf(state.pinNumber ?: "") }
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(R.string.gift_pin_introduction))
        // Only digits are kept, so pasted text with spaces or letters is reduced to its digits.
        TextField(value = pin, onValueChange = { pin = it.filter(Char::isDigit) }, singleLine = true)
        // The message stays until the next update replaces or clears it. A blank submit sets it
        // without a request.
        state.errorMessage?.let { Text(text = it, color = Color(0xFFE4002B)) }
        // Disabled while a claim or PIN resend is loading, so taps cannot start a second request.
        Button(onClick = { viewModel.submitPin(pin) }, enabled = !state.isLoading) {
            Text(text = stringResource(R.string.classic_android_gift_unwrapping_button_text_unlock_add_to_wallet))
        }
    }
}

/** The expired-PIN dialog: cancel goes back to the wallet, retry sends the claim again. */
@Composable
fun ShowDialog(title: String?, onCancel: () -> Unit, onRetry: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(text = title ?: stringResource(R.string.gift_pin_expired_title)) },
        confirmButton = { TextButton(onClick = onRetry) { Text(text = stringResource(R.string.retry)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(text = stringResource(R.string.cancel)) } },
    )
}

/** The invalid-link dialog: nothing to do but leave. */
@Composable
fun ShowNoButtonDialog(title: String?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title ?: stringResource(R.string.gift_link_invalid_title)) },
        confirmButton = {},
    )
}

/** Screen-level helpers of the gift screens. */
object ApplicationProvider {
    /** Shows the failure's message in the app's error dialog. */
    @JvmStatic
    fun showError(activity: Activity, failure: ErrorBody?) {
        // A null failure or a failure without a message shows the generic message.
        ErrorDialogs.show(activity, failure?.message ?: activity.getString(R.string.generic_error_message))
    }
}

/** Colours from resources. */
object ColorResources {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}

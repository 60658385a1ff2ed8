package app.sdk

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peltenor.lab.ui.PeltenorLabActivity

/** The lab's preferences group and the setting that asks before a restart (true unless turned off). */
const val LAB_PREFS = "GROUP_PELTENOR_EXP"
const val LAB_RESTART_CONFIRM = "GROUP_PELTENOR_EXPERIMENT_RESTART_CONFIRM"

/** Whether a restart asks first; the setting defaults to true, so a missing key still asks. */
fun labRestartNeedsConfirmation(activity: Activity): Boolean =
    activity.getSharedPreferences(LAB_PREFS, 0).getBoolean(LAB_RESTART_CONFIRM, true)

/** Relaunches the launcher activity in a fresh task, then ends the process. */
fun labRestartApp(activity: Activity) {
    val context = activity.applicationContext
    val component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
    try {
        val intent = Intent.makeRestartActivityTask(component)
        intent.setPackage(context.packageName)
        context.startActivity(intent)
        Runtime.getRuntime().exit(0)
    } catch (unused: Exception) {
    }
}

/**
 * The lab's view model, made from the activity's injected LabLocalDataSource (the graph's
 * view-model factory knows it not) and kept in the activity's view-model store.
 */
fun labViewModel(activity: PeltenorLabActivity): ExperimentRestartViewModel {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val dataSource = activity.contextHolder
            return ExperimentRestartViewModel(dataSource, RestartAppUseCase(activity.application), dataSource.apiClient) as T
        }
    }
    return ViewModelProvider(activity.viewModelStore, factory).get(ExperimentRestartViewModel::class.java)
}

/** The lab: the experiments with their switches, the ask-before-restart switch and the restart button (with its confirmation dialog). */
@Composable
fun PeltenorLabScreen(activity: Activity) {
    var confirm by remember { mutableStateOf(labRestartNeedsConfirmation(activity)) }
    var showDialog by remember { mutableStateOf(false) }
    val model = remember { labViewModel(activity as PeltenorLabActivity) }
    @Suppress("UNCHECKED_CAST")
    val labState by (model.state as kotlinx.coroutines.flow.StateFlow<ExperimentRestartState>).collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Peltenor Lab")
        labState.experiments.forEach { item ->
            Row {
                Text(item.appFeature.label, modifier = Modifier.padding(end = 8.dp))
                Switch(checked = item.enabled, modifier = Modifier.testTag("lab_exp_" + item.appFeature.prefKey), onCheckedChange = {
                    model.handleEvent(ToggleExperiment(item.appFeature, it))
                })
            }
        }
        Row {
            Text("Ask before restarting", modifier = Modifier.padding(end = 8.dp))
            Switch(checked = confirm, modifier = Modifier.testTag("lab_restart_confirm"), onCheckedChange = {
                confirm = it
                activity.getSharedPreferences(LAB_PREFS, 0).edit().putBoolean(LAB_RESTART_CONFIRM, it).apply()
            })
        }
        Button(modifier = Modifier.testTag("lab_restart"), onClick = {
            if (labRestartNeedsConfirmation(activity)) showDialog = true else labRestartApp(activity)
        }) { Text("Restart app") }
    }
    labState.dialog?.let { dialog ->
        AlertDialog(
            onDismissRequest = { if (dialog.cancelable) model.handleEvent(ExitRequest(false)) },
            title = { Text(dialog.title) },
            text = { Text(dialog.message) },
            confirmButton = { TextButton(onClick = { model.handleEvent(ExitRequest(true)) }) { Text(dialog.positive) } },
            dismissButton = { TextButton(onClick = { model.handleEvent(ExitRequest(false)) }) { Text(dialog.negative) } }
        )
    }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            title = { Text("Restart app") },
            text = { Text("Are you sure you want to restart the app?") },
            confirmButton = { TextButton(onClick = { showDialog = false; labRestartApp(activity) }) { Text("Yes") } },
            dismissButton = { TextButton(onClick = { showDialog = false }) { Text("No") } }
        )
    }
}

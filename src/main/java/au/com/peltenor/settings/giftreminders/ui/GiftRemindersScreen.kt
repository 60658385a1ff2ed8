package au.com.peltenor.settings.giftreminders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The reminders list with a create form; chips pick the occasion and the relationship. */
@Composable
fun GiftRemindersScreen(viewModel: GiftReminderViewModel) {
    // The form lives in remember, so it survives recomposition but not activity recreation.
    var name by remember { mutableStateOf("") }
    var date by remember { mutableStateOf("") }
    var occasion by remember { mutableStateOf<String?>(null) }
    var relationship by remember { mutableStateOf<String?>(null) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Gift reminders")
        TextField(value = name, onValueChange = { name = it }, label = { Text("Recipient name") }, modifier = Modifier.testTag("reminder_name"))
        TextField(value = date, onValueChange = { date = it }, label = { Text("Date (YYYY-MM-DD)") }, modifier = Modifier.testTag("reminder_date"))
        Row {
            // The chosen chip's title shows in brackets, such as "[Birthday]". Tapping another
            // chip replaces the choice.
            viewModel.occasions.forEach { o ->
                TextButton(onClick = { occasion = o.uid }) { Text(if (occasion == o.uid) "[${o.title}]" else o.title) }
            }
        }
        Row {
            viewModel.relationships.forEach { r ->
                TextButton(onClick = { relationship = r.uid }) { Text(if (relationship == r.uid) "[${r.title}]" else r.title) }
            }
        }
        // Only the name is cleared once a reminder is sent. Occasion, relationship and date stay
        // for the next one.
        Button(onClick = { if (viewModel.createReminder(name, occasion, relationship, date)) name = "" }, modifier = Modifier.testTag("reminder_create")) {
            Text("Create reminder")
        }
        viewModel.error?.let { Text(it, modifier = Modifier.testTag("reminder_error")) }
        LazyColumn {
            // Each month adds a header item, then one row per reminder in it.
            viewModel.reminders.forEach { month ->
                item { Text(month.month) }
                items(month.remindersList) { reminder ->
                    Row {
                        Text(reminder.heading)
                        TextButton(onClick = { viewModel.deleteReminder(reminder.uid) }) { Text("Delete") }
                    }
                }
            }
        }
    }
}

package au.com.peltenor.settings.giftreminders

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R

import reminders.GiftReminderViewModel
import reminders.GiftReminderViewModelFactory

import theme.PrezzeeTheme

class GiftReminderActivity : AppCompatActivity() {
    /**
     * The factory needs the application instance, so the cast fails with an exception if the app
     * is not started as PeltenorApplication.
     */
    private val viewModel: GiftReminderViewModel by viewModels {
        GiftReminderViewModelFactory(application as PeltenorApplication)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar colour before composing, so the first frame already shows the brand
        // colour.
        window.statusBarColor = ContextCompat.getColor(this, R.color.peltenorRed_100)
        setContent {
            PrezzeeTheme {
                GiftRemindersScreen(viewModel)
            }
        }
    }
}

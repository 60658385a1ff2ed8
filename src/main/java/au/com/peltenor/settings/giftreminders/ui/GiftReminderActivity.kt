package au.com.peltenor.settings.giftreminders.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.sdk.ActivityInjector
import app.sdk.SharedDataComponent
import au.com.peltenor.giftreminders.data.GiftRemindersService
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import retrofit2.Retrofit

/**
 * The gift reminders screen, opened from the settings tab: the user's reminders by month, a form
 * to create one (recipient name, occasion, relationship, date) and deleting one.
 */
class GiftReminderActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /** Set by ActivityInjector (kind 4), which injects nothing else into this screen. */
    @JvmField
    var injected = false

    /**
     * With the lock below, only one ActivityComponentManager is built, and volatile lets other
     * threads see it once set.
     */
    @Volatile
    private var componentManagerInstance: ActivityComponentManager? = null
    private val componentLock = Any()

    /**
     * The factory runs only when no view model exists yet for this activity.
     */
    private val viewModel: GiftReminderViewModel by viewModels {
        GiftReminderViewModelFactory(application as PeltenorApplication)
    }

    init {
        // Injection runs as soon as the context is available, ahead of the rest of onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    override fun componentManager(): ActivityComponentManager {
        componentManagerInstance?.let { return it }
        synchronized(componentLock) {
            return componentManagerInstance ?: ActivityComponentManager(this).also { componentManagerInstance = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar takes the brand colour before the first frame.
        window.statusBarColor = ContextCompat.getColor(this, R.color.peltenorRed_100)
        setContent { GiftRemindersScreen(viewModel) }
        // This runs on every onCreate, so a recreated activity loads the lists again into the kept
        // view model.
        viewModel.load()
    }
}

/** Builds the view model on the reminders service of the app's network stack. */
class GiftReminderViewModelFactory(private val application: PeltenorApplication) : ViewModelProvider.Factory {
    /**
     * Whatever class is asked for, this builds a GiftReminderViewModel; the unchecked cast holds
     * only for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The app's own client (api/v3/ of the region's base URL), which sends the signed-in
        // user's token: the reminders are the user's own.
        val retrofit = (application.generatedComponent() as SharedDataComponent).retrofitProvider.get() as Retrofit
        val service = retrofit.create(GiftRemindersService::class.java)
        return GiftReminderViewModel(service) as T
    }
}

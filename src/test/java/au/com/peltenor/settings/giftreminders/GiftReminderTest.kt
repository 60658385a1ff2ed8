package au.com.peltenor.settings.giftreminders

import android.os.Looper
import au.com.peltenor.giftreminders.data.GiftRemindersService
import au.com.peltenor.giftreminders.model.ReminderDto
import au.com.peltenor.settings.giftreminders.ui.GiftReminderViewModel
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.lang.reflect.Proxy

/** Creating a gift reminder: a reminder with an empty name is refused before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class GiftReminderTest {
    private val calls = mutableListOf<Pair<String, Any?>>()

    /** Answers every reminders call at once and records it. */
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GiftRemindersService::class.java)) { _, method, args ->
        calls += method.name to args?.firstOrNull()
        when (method.name) {
            "createReminder" -> Response.success(201, "{}".toResponseBody())
            "deleteReminder" -> Response.success(204, Unit)
            else -> Response.success(emptyList<Any>())
        }
    } as GiftRemindersService

    @Test
    fun aReminderWithAnEmptyNameIsNotSent() {
        val viewModel = GiftReminderViewModel(service)
        assertFalse(viewModel.createReminder("   ", "occasion-birthday", "relationship-friend", "2027-03-01"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GiftReminderViewModel.ERROR_NAME_EMPTY, viewModel.error)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun aCompleteReminderIsCreatedAndTheListReloaded() {
        val viewModel = GiftReminderViewModel(service)
        assertTrue(viewModel.createReminder(" Ann ", "occasion-birthday", "relationship-friend", "2027-03-01"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.error)
        assertEquals(listOf("createReminder", "getReminders"), calls.map { it.first })
        val sent = calls[0].second as ReminderDto
        assertEquals("Ann", sent.name)
        assertEquals("occasion-birthday", sent.occasionUid)
        assertEquals("relationship-friend", sent.relationshipUid)
    }

    @Test
    fun deletingAReminderReloadsTheList() {
        val viewModel = GiftReminderViewModel(service)
        viewModel.deleteReminder("reminder-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("deleteReminder" to "reminder-1", "getReminders" to null), calls.map { it.first to it.second.takeIf { v -> v is String } })
    }
}

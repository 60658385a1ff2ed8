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
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import au.com.peltenor.settings.giftreminders.ui.GiftReminderActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.MainActivity
import com.peltenor.stub.backend.StubBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** Creating a gift reminder: a reminder with an empty name is refused before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class GiftReminderTest {
    /**
     * JUnit builds a new instance for each test, so this list starts empty in every test. It holds
     * each call's method name and its first argument, or null when there are none.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    /** Answers every reminders call at once and records it. */
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GiftRemindersService::class.java)) { _, method, args ->
        calls += method.name to args?.firstOrNull()
        // Every method not named here gets an empty list, getReminders included, so a reload never
        // fails.
        when (method.name) {
            "createReminder" -> Response.success(201, "{}".toResponseBody())
            "deleteReminder" -> Response.success(204, Unit)
            else -> Response.success(emptyList<Any>())
        }
    } as GiftRemindersService

    @Test
    fun twoRemindersFromTheMoreTabListUnderTheirMonthAndOneIsRemoved() {
        // The backend is started and then reset, so this test begins with only the customer added
        // below.
        StubBackend.start()
        StubBackend.reset()
        val app = RuntimeEnvironment.getApplication() as PeltenorApplication
        // The app is signed in before MainActivity is built, so the More tab opens for this
        // customer.
        app.privacyState.accessToken = StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123")
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.payment_view)!!.performClick()
        val screen = Robolectric.buildActivity(GiftReminderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // This waits until the form shows "Birthday", trying at most 50 times, each try also
        // settling the screen.
        for (i in 0 until 50) if (!texts(screen).contains("Birthday")) Thread.sleep(20)
        for ((name, date) in listOf("Bo" to "2027-03-20", "Cy" to "2027-03-02")) {
            type(screen, "reminder_name", name)
            type(screen, "reminder_date", date)
            // These choices are tapped only while they are on screen, so the loop still works if
            // they are missing.
            if (texts(screen).contains("Birthday")) click(screen, "Birthday")
            if (texts(screen).contains("Friend")) click(screen, "Friend")
            click(screen, "reminder_create")
        }
        val listed = texts(screen)
        // Both dates fall in March 2027, so they share a single month heading.
        assertEquals(1, listed.count { it == "March 2027" })
        // Cy's reminder (the 2nd) must come after the heading and before Bo's (the 20th), so
        // entries in a month are ordered by date.
        assertTrue(listed.indexOf("Birthday for Cy") in listed.indexOf("March 2027") until listed.indexOf("Birthday for Bo"))

        // This taps the first "Delete" in tree order, which belongs to Cy's row since that row is
        // listed first.
        click(screen, "Delete")
        assertFalse(texts(screen).contains("Birthday for Cy"))
        assertTrue(texts(screen).contains("Birthday for Bo"))
    }

    /**
     * Each of the 15 rounds sleeps real time and then runs 20 ms of main-looper time, so
     * background answers and new frames appear before the tree is read.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        repeat(15) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // The first child of the content view is the Compose host, and its first child is the root
        // the cast expects.
        val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val out = mutableListOf<SemanticsNode>()
        // Parents are added before their children, so list order follows the screen's tree order,
        // which the index checks above depend on.
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach { walk(it) }
        }
        walk((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * A node's text parts are joined into one string, and nodes without text are left out.
     */
    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } }

    /** The node tagged or showing [key] (or the clickable one holding it). */
    private fun node(activity: Activity, key: String): SemanticsNode {
        // `first` throws when no node has this tag or text.
        val found = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == key || texts(it) == key }
        var node: SemanticsNode? = found
        // Text often sits on a child of the clickable or editable node, so the search climbs to
        // the nearest ancestor that has one of these actions.
        while (node != null && SemanticsActions.OnClick !in node.config && SemanticsActions.SetText !in node.config) node = node.parent
        // If no ancestor has an action, the matched node itself is returned.
        return node ?: found
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun click(activity: Activity, key: String) {
        // Fails if the node has no click action or the action is null.
        node(activity, key).config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(activity: Activity, tag: String, value: String) {
        node(activity, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    @Test
    fun aReminderWithAnEmptyNameIsNotSent() {
        // The view model talks only to the recording proxy; no backend is involved.
        val viewModel = GiftReminderViewModel(service)
        // A name of only spaces counts as empty, so the call returns false.
        assertFalse(viewModel.createReminder("   ", "occasion-birthday", "relationship-friend", "2027-03-01"))
        // Queued main-looper work runs first, so a send made asynchronously would already be
        // recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GiftReminderViewModel.ERROR_NAME_EMPTY, viewModel.error)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun aCompleteReminderIsCreatedAndTheListReloaded() {
        val viewModel = GiftReminderViewModel(service)
        // The name is sent trimmed, so " Ann " arrives as "Ann".
        assertTrue(viewModel.createReminder(" Ann ", "occasion-birthday", "relationship-friend", "2027-03-01"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.error)
        // The reload comes after the create, never before it.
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
        // Only String arguments are kept, so deleteReminder keeps its id and getReminders compares
        // as null.
        assertEquals(listOf("deleteReminder" to "reminder-1", "getReminders" to null), calls.map { it.first to it.second.takeIf { v -> v is String } })
    }
}

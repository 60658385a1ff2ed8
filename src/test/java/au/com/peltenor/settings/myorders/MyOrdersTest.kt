package au.com.peltenor.settings.myorders

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.sdk.SyncMode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.MainActivity
import com.peltenor.stub.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** My orders from the More tab: the signed-in customer's orders, an order's details, and sending a failed gift again. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    private lateinit var token: String

    @Before
    fun signIn() {
        StubBackend.reset()
        token = StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123")
        (RuntimeEnvironment.getApplication() as PeltenorApplication).privacyState.accessToken = token
    }

    @Test
    fun theMoreTabOpensTheCustomersOrders() {
        val first = buyGift("Bo", "bo@example.com")
        val second = buyGift("Cy", "cy@example.com")
        val screen = openMyOrders()

        assertTrue(text(screen, "order_$second").contains("Coffee House"))
        assertTrue(text(screen, "order_$first").contains("Delivered"))
    }

    @Test
    fun anOrderOpensItsDetails() {
        val number = buyGift("Bo", "bo@example.com")
        val screen = openMyOrders()

        click(screen, "order_$number")

        assertTrue(text(screen, "details_number").endsWith(number))
        assertEquals("Happy birthday", text(screen, "details_message"))
        assertTrue(text(screen, "details_email").endsWith("bo@example.com"))
    }

    @Test
    fun aFailedGiftIsSentAgainOnlyToAValidEmail() {
        val number = buyGift("Bo", "bo@mail.invalid")
        val screen = openMyOrders()
        click(screen, "order_$number")
        assertEquals("Failed", text(screen, "details_status"))

        type(screen, "recipient_email", "bo at example")
        click(screen, "update_details")
        assertTrue(has(screen, "recipient_email_error"))
        assertEquals("Failed", text(screen, "details_status"))

        type(screen, "recipient_email", "bo@example.com")
        click(screen, "update_details")
        assertEquals("Delivered", text(screen, "details_status"))
        assertTrue(text(screen, "details_email").endsWith("bo@example.com"))
    }

    @Test
    fun aGiftSentAgainWithoutAConnectionShowsTheErrorAndCanBeTriedAgain() {
        val number = buyGift("Bo", "bo@example.com")
        val screen = openMyOrders()
        click(screen, "order_$number")
        assertEquals("Delivered", text(screen, "details_status"))

        StubBackend.stop()
        try {
            click(screen, "resend_gift")
            assertTrue(has(screen, "details_error"))
            assertTrue(node(screen, "resend_gift").config.getOrNull(SemanticsProperties.Disabled) == null)
        } finally {
            StubBackend.start()
        }
    }

    @Test
    fun aCardBoughtForOneselfOpensTheWallet() {
        val number = buy("cards/", """{"sku_uid":"sku-coffee","value":"50.00"}""")
        val screen = openMyOrders()
        click(screen, "order_$number")

        click(screen, "open_wallet")

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(SyncMode.MANUAL.value, next.getIntExtra("INTENT_EXTRA_FORCE_WALLET_REFRESH_TYPE", 0))
    }

    /** The test's own request for a gift order of the customer, paid and bought; returns its number. */
    private fun buyGift(name: String, email: String): String {
        val body = """{"sku_uid":"sku-coffee","value":"50.00","gift":{"recipients":[{"name":"$name","email":"$email"}],"personalisation":{"message":"Happy birthday"}}}"""
        return buy("gifts/", body)
    }

    /** The test's own draft order, paid and bought; returns its number. */
    private fun buy(path: String, body: String): String {
        val number = JsonParser.parseString(post(path, body)).asJsonObject.get("order_number").asString
        StubBackend.markPaid(number)
        post("orders/$number/", "{}")
        return number
    }

    private fun post(path: String, json: String): String {
        val c = URL(StubBackend.BASE_URL + "api/v3/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Token $token")
        c.outputStream.use { it.write(json.toByteArray()) }
        assertTrue(c.responseCode in 200..299)
        return c.inputStream.bufferedReader().readText()
    }

    private fun openMyOrders(): Activity {
        val app = RuntimeEnvironment.getApplication() as PeltenorApplication
        shadowOf(Looper.getMainLooper()).idle()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<android.view.View>(R.id.address_view)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(MyOrdersActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MyOrdersActivity::class.java, next).setup().get()
    }

    /** Lets the screen compose and the backend answer until the tagged node shows. */
    private fun find(activity: Activity, tag: String): SemanticsNode? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach { walk(it) }
        }
        walk((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun node(activity: Activity, tag: String) = find(activity, tag) ?: throw AssertionError("no $tag on screen")

    private fun has(activity: Activity, tag: String) = find(activity, tag) != null

    private fun text(activity: Activity, tag: String): String {
        settle(activity)
        return node(activity, tag).config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()
    }

    private fun click(activity: Activity, tag: String) {
        node(activity, tag).config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    private fun type(activity: Activity, tag: String, value: String) {
        node(activity, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(activity)
    }

    /** A few frames and backend answers. */
    private fun settle(activity: Activity) {
        repeat(15) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StubBackend.start()
    }
}

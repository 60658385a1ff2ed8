package com.peltenor.peltenor.ui.browser

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import au.com.peltenor.ui.authenticator.ViewModelFactoryReset
import com.peltenor.peltenor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user's taps through the buying flow, from the launcher on. */
object BuyingSteps {
    /** The launcher's screen, once the shop has the backend's catalogue and the app has stored the backend's config. */
    @JvmStatic
    fun launcher(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Each test's view models on this test's Application (see ViewModelFactoryReset).
        ViewModelFactoryReset.forgetEarlierApplication()
        // Not the first start: the tutorial was seen (as TutorialClickListener records it).
        app.getSharedPreferences("GROUP_PELTENOR_UI", Context.MODE_PRIVATE).edit().putBoolean("KEY_TUTORIAL_SHOWN", true).commit()
        // Idle before launch so work the Application posted at start has run.
        shadowOf(Looper.getMainLooper()).idle()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val config = app.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
        // Polls up to 200 × 25 ms, about 5 s, for both the catalogue and the stored config. On
        // timeout it still returns the screen, so a later step fails with its own message.
        repeat(200) {
            if (browser(main).inventory != null && config.contains("KEY_FEATURE_SCHEDULED_DELIVERY")) return main
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return main
    }

    /** The shop tab's card of the named product, tapped: its page. */
    @JvmStatic
    fun openProduct(main: MainActivity, name: String): SKUDetailActivity {
        val list = browser(main).recyclerView
        // Without a window the list never lays out on its own. Measuring exactly at 1080×1920 and
        // laying it out binds the visible cards. A product below that height has no child view,
        // and first() then throws NoSuchElementException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val card = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.browser_cards_card_merchant)?.text.toString() == name }
        card.performClick()
        return next(main, SKUDetailActivity::class.java)
    }

    /** The screen the last tap opened, started as the intent asks. */
    @JvmStatic
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Idle first so the tap's startActivity has been recorded.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("nothing opened from " + from.javaClass.simpleName, intent)
        // The started intent must be explicit; one without a component fails here.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the Compose node with this test tag. */
    @JvmStatic
    fun click(activity: Activity, tag: String) {
        // Fails with a NullPointerException if the node has a click semantics entry but no action.
        node(activity, tag).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types into the Compose text field with this test tag. */
    @JvmStatic
    fun type(activity: Activity, tag: String, value: String) {
        node(activity, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Whether a Compose text with this content shows, waiting for it a while. */
    @JvmStatic
    fun shows(activity: Activity, text: String): Boolean {
        // Up to 100 tries, each a 20 ms real sleep plus 20 ms of looper time. This returns false
        // instead of throwing, so a caller can assert absence.
        repeat(100) {
            if (nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return false
    }

    private fun browser(main: MainActivity): BrowserFragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The primary navigation fragment is the current destination. The cast fails unless the
        // shop tab is showing.
        return host.childFragmentManager.primaryNavigationFragment as BrowserFragment
    }

    private fun node(activity: Activity, tag: String): SemanticsNode {
        repeat(100) {
            // Idles before each look, so even the first try sees the latest composition. 100 tries
            // give 2 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { return it }
        }
        throw AssertionError("no $tag on screen")
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Assumes the content view's first child wraps the ComposeView and that its first child is
        // the Compose root. The unmerged tree is walked so tags on nodes merged into a parent are
        // still found.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach { walk(it) }
        }
        walk((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun settle() {
        // 15 × 20 ms gives 300 ms of looper time for recomposition after an action.
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }
}

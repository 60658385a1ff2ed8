package com.peltenor.peltenor.ui.browser

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.sdk.gifSelectionViewModel
import com.peltenor.peltenor.ui.buyingflow.PersonalisationOptionActivity
import com.peltenor.stub.backend.StubBackend
import mdi.sdk.GifSelectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job: pick a GIF for a gift. From the launcher, the personalising screen opens the GIF
 * choice; a search shows the GIFs found for it and the picked one goes on to the recipient details,
 * which keep it on the gift.
 */
@RunWith(RobolectricTestRunner::class)
class GifChoiceJobTest {
    @Test
    fun aSearchedGifGoesOnWithTheGiftToTheRecipient() {
        val activity = openPersonalisation()
        click(activity, "personalisation_gif")
        type(activity, "gif_search", "birthday")
        assertTrue(has(activity, "gif_birthday-cake"))
        assertFalse(has(activity, "gif_thank-you", tries = 1))

        click(activity, "gif_birthday-cake")
        val recipient = BuyingSteps.next(activity, SendFriendRecipientDetailsActivity::class.java)
        assertEquals("birthday-cake", recipient.gifId)
        assertEquals("http://localhost/giphy/birthday-cake.gif", recipient.gifUrl)
    }

    @Test
    fun clearingTheSearchBoxKeepsTheResultsOfTheLastSearch() {
        val activity = openPersonalisation()
        click(activity, "personalisation_gif")
        type(activity, "gif_search", "thank")
        type(activity, "gif_search", "")
        assertEquals("thank", (gifSelectionViewModel(activity).state.value as GifSelectionState).query)
        assertTrue(has(activity, "gif_thank-you"))
        assertFalse(has(activity, "gif_birthday-cake", tries = 1))
    }

    /** From the launcher, a product's personalising screen (the served settings turn the GIF option on). */
    private fun openPersonalisation(): PersonalisationOptionActivity {
        val product = BuyingSteps.openProduct(BuyingSteps.launcher(), "Coffee House")
        product.binding.sendToFriendButton.performClick()
        return BuyingSteps.next(product, PersonalisationOptionActivity::class.java)
    }

    /** Lets the screen compose until the tagged node shows. */
    private fun find(activity: Activity, tag: String, tries: Int = 100): SemanticsNode? {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { return it }
        }
        return null
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach { walk(it) }
        }
        // Robolectric draws no frame, so the layout pass that a drawn frame runs on a device is run here.
        val root = composeView.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun node(activity: Activity, tag: String) = find(activity, tag) ?: throw AssertionError("no $tag on screen")

    private fun has(activity: Activity, tag: String, tries: Int = 100) = find(activity, tag, tries) != null

    private fun click(activity: Activity, tag: String) {
        node(activity, tag).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(activity: Activity, tag: String, value: String) {
        node(activity, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    private fun settle() {
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = StubBackend.start()
    }
}

package com.peltenor.peltenor.ui.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltenor.feature.layercardskufaq.screen.LayerCardSkuFaqViewModel
import com.peltenor.peltenor.R
import com.peltenor.stub.backend.StubBackend
import mdi.sdk.LayerCardSkuFaqState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The layer card's FAQ: its link opens the app on the FAQ sheet over the shop, which steps through
 * the help pages (moving on from the first lifts the sheet to full height), takes the FAQ page's
 * address from remote config, and counts the Plus info as read.
 */
@RunWith(RobolectricTestRunner::class)
class LayerCardSkuFaqTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StubBackend.start()
        }
    }

    /**
     * Walks the unmerged tree depth-first, parents before children, collecting every text of every
     * node into one list.
     */
    private fun texts(node: SemanticsNode, into: MutableList<String> = mutableListOf()): MutableList<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into.add(it.text) }
        node.children.forEach { texts(it, into) }
        return into
    }

    /**
     * Returns the first node, depth-first, whose own text equals the given one exactly, or null if
     * none does.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }

    @Test
    fun theFaqLinkOpensTheSheetWithItsPages() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        // The link as the system delivers it: ACTION_VIEW with this URI. skuId picks the stub
        // catalogue's product.
        val link = MainActivity.createIntent(app).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("peltenor://layer_card_sku_faq?skuId=sku-books"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // single() fails if the sheet is missing or was added twice.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<LayerCardSkuFaqDialogFragment>().single()
        val dialog = sheet.dialog as BottomSheetDialog
        assertTrue(dialog.isShowing)
        // Opening the sheet marks the info as read. The default of false makes an unset flag fail.
        assertTrue(app.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE).getBoolean("KEY_HAS_READ_PELTENOR_PLUS_INFO", false))
        val model = androidx.lifecycle.ViewModelProvider(sheet)[LayerCardSkuFaqViewModel::class.java]
        assertEquals("http://127.0.0.1:18080/faq/layer-card", (model.state.value as LayerCardSkuFaqState).content)

        // The ComposeView's first child is the Compose root. As RootForTest it exposes the
        // semantics tree without a Compose test rule.
        val root = ((sheet.view as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).containsAll(listOf("Scan and Redeem the QR Code", "1 / 5")))
        // The click action sits on the parent of the text node, not on the label itself. Each !!
        // fails the test if the button or its action is missing.
        find(root, "Next")!!.parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Leaving the first page expands the sheet to full height.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.behavior.state)
        // The tree is read again after the page change, so the new page's texts are checked.
        val next = ((sheet.view as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(next).containsAll(listOf("Pin Code", "2 / 5")))
    }
}

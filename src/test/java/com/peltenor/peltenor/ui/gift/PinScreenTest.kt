package com.peltenor.peltenor.ui.gift

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import au.com.peltenor.ui.authenticator.AuthenticatorActivity
import au.com.peltenor.wallet.data.GiftClaimMode
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.di.gift.PinActivity
import com.peltenor.peltenor.ui.browser.MainActivity
import com.peltenor.peltenor.ui.browser.WalletFlowFragment
import com.peltenor.stub.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The gift PIN screen: asking for a new PIN, and claiming a gift that needs its PIN from its link. */
@RunWith(RobolectricTestRunner::class)
class PinScreenTest {

    @Before
    fun startBackend() {
        StubBackend.start()
        StubBackend.reset()
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun aGiftWithoutPinAsksForANewOneThenShowsPinEntry() {
        val app = RuntimeEnvironment.getApplication() as PeltenorApplication
        app.session.setToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "correct-horse"))
        shadowOf(Looper.getMainLooper()).idle()
        val gift = StubBackend.addGift("Sam", "sku-books", "20.00", "4321")

        val intent = Intent(app, PinActivity::class.java)
            .putExtra("uuid", gift)
            .putExtra("blob", StubBackend.giftBlob(gift))
            .putExtra("pin_status", "no_pin")
        val activity = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
        val compose = activity.requireViewById<ViewGroup>(R.id.compose_view)

        // PIN entry shows only once the backend has sent the new PIN (the screen starts with no content).
        settle { compose.childCount > 0 }
        assertEquals(1, StubBackend.requestCount("POST gift/resend-notification/$gift"))
        assertTrue("PIN entry is shown", compose.childCount > 0)
    }

    @Test
    fun aGiftThatNeedsItsPinIsClaimedIntoTheWalletOnlyWithTheRightPin() {
        val app = RuntimeEnvironment.getApplication() as PeltenorApplication
        app.session.setToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "correct-horse"))
        shadowOf(Looper.getMainLooper()).idle()
        val gift = StubBackend.addGift("Sam", "sku-books", "20.00", "4321")

        // The gift's link; its button claims the gift, which the backend refuses without the PIN.
        val link = Intent(app, ReceivedGiftActivity::class.java)
            .putExtra("INTENT_EXTRA_GIFT_UUID", gift)
            .putExtra("INTENT_EXTRA_GIFT_BLOB", StubBackend.giftBlob(gift))
            .putExtra("INTENT_EXTRA_SHOULD_GO_BACK_WALLET", GiftClaimMode.GIFT_CLAIM_FROM_EMAIL as android.os.Parcelable)
        val received = Robolectric.buildActivity(ReceivedGiftActivity::class.java, link).setup().get()
        settle { received.giftCard != null && received.backScreenContainer.visibility == View.VISIBLE }
        received.backScreenContainer.getOnClickBackButton().invoke()
        settle { shadowOf(received).peekNextStartedActivity() != null }
        val pinIntent = shadowOf(received).nextStartedActivity
        assertEquals(PinActivity::class.java.name, pinIntent.component?.className)

        val pin = Robolectric.buildActivity(PinActivity::class.java, pinIntent).setup().get()
        val unlock = pin.getString(R.string.classic_android_gift_unwrapping_button_text_unlock_add_to_wallet)
        settle { find(pin, unlock) != null }

        enterPin(pin, "1111", unlock)
        settle { find(pin, "Incorrect PIN.") != null }
        assertTrue("a wrong PIN is refused on screen", find(pin, "Incorrect PIN.") != null)
        assertEquals("sent", StubBackend.giftStatus(gift))

        enterPin(pin, "4321", unlock)
        settle { shadowOf(pin).peekNextStartedActivity() != null }
        assertEquals("claimed", StubBackend.giftStatus(gift))
        val walletIntent = shadowOf(pin).nextStartedActivity
        assertEquals(MainActivity::class.java.name, walletIntent.component?.className)

        // The wallet it opens holds the gift's card.
        val main = Robolectric.buildActivity(MainActivity::class.java, walletIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = (main as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val wallet = host.childFragmentManager.primaryNavigationFragment as WalletFlowFragment
        settle { wallet.cards.isNotEmpty() }
        assertEquals(listOf("Book Nook"), wallet.cards.map { it.cardLabel })
    }

    @Test
    fun aClaimThatNeedsSignInGoesOnOnceSignedIn() {
        val app = RuntimeEnvironment.getApplication() as PeltenorApplication
        app.session.setToken(null)
        shadowOf(Looper.getMainLooper()).idle()
        val token = StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "correct-horse")
        val gift = StubBackend.addGift("Sam", "sku-books", "20.00", "4321")

        val intent = Intent(app, PinActivity::class.java)
            .putExtra("uuid", gift)
            .putExtra("blob", StubBackend.giftBlob(gift))
            .putExtra("pin_status", "pin_required")
        val pin = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
        val unlock = pin.getString(R.string.classic_android_gift_unwrapping_button_text_unlock_add_to_wallet)
        settle { find(pin, unlock) != null }

        // Signed out, the claim asks for sign-in first.
        enterPin(pin, "4321", unlock)
        settle { shadowOf(pin).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(pin).nextStartedActivityForResult
        assertEquals(AuthenticatorActivity::class.java.name, signIn.intent.component?.className)
        assertEquals("sent", StubBackend.giftStatus(gift))
        shadowOf(pin).clearNextStartedActivities()

        // Once signed in, the claim goes on and opens the wallet.
        app.session.setToken(token)
        shadowOf(pin).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        settle { shadowOf(pin).peekNextStartedActivity() != null }
        assertEquals("claimed", StubBackend.giftStatus(gift))
        assertEquals(MainActivity::class.java.name, shadowOf(pin).nextStartedActivity.component?.className)
    }

    private fun enterPin(activity: Activity, value: String, unlock: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
        val button = nodes(activity).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.children.any { child -> text(child) == unlock }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun text(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun find(activity: Activity, shown: String): SemanticsNode? = nodes(activity).firstOrNull { text(it) == shown }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val compose = activity.requireViewById<ViewGroup>(R.id.compose_view)
        if (compose.childCount == 0) return emptyList()
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach(::walk)
        }
        walk((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }
}

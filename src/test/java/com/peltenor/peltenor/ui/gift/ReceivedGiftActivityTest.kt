package com.peltenor.peltenor.ui.gift

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import org.robolectric.RuntimeEnvironment
import au.com.peltenor.wallet.data.GiftClaimMode
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.giftunwrappingflow.ui.GIFT_BOX_OPEN_MILLIS
import com.peltenor.stub.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Opening a received gift from its link: the screen loads the gift from the backend, the box opens,
 * the back of the gift shows, and its button claims the gift into the signed-in user's wallet.
 */
@RunWith(RobolectricTestRunner::class)
class ReceivedGiftActivityTest {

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
    fun openingAGiftLinkShowsTheGiftAndClaimsIt() {
        // Signed in as the app signs in: the token is kept by the app's session, which the app's
        // network stack reads; the app's start is let finish (its region config is stored).
        val app = RuntimeEnvironment.getApplication() as PeltenorApplication
        app.session.setToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "correct-horse"))
        shadowOf(Looper.getMainLooper()).idle()
        val gift = StubBackend.addGift("Sam", "sku-coffee", "50.00", null)

        val link = Intent(app, ReceivedGiftActivity::class.java)
            .putExtra("INTENT_EXTRA_GIFT_UUID", gift)
            .putExtra("INTENT_EXTRA_GIFT_BLOB", StubBackend.giftBlob(gift))
            .putExtra("INTENT_EXTRA_SHOULD_GO_BACK_WALLET", GiftClaimMode.GIFT_CLAIM_FROM_EMAIL as android.os.Parcelable)
        val activity = Robolectric.buildActivity(ReceivedGiftActivity::class.java, link).setup().get()

        // giftCard is set once the gift has loaded from the backend.
        settle { activity.giftCard != null }
        assertNotNull("the gift was loaded from the backend", activity.giftCard)

        // The box opens by itself, then the back of the gift shows.
        settle { activity.backScreenContainer.visibility == View.VISIBLE }
        // A further box-opening time on the looper clock; the back must still show afterwards, so
        // nothing timed from the opening hides it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GIFT_BOX_OPEN_MILLIS))
        assertEquals(View.VISIBLE, activity.backScreenContainer.visibility)

        // The back screen's button claims the gift.
        activity.backScreenContainer.getOnClickBackButton().invoke()
        // The claim goes out off the main thread, so the wait is on the backend's status.
        settle { StubBackend.giftStatus(gift) == "claimed" }
        assertEquals("claimed", StubBackend.giftStatus(gift))
        // The backend records the claim before it answers, and the tap also reloads the gift: both answers are let
        // reach the screen, so none is posted after the test to lay the screen out while the next test starts.
        settle { activity.lifecycleScope.coroutineContext[Job]!!.children.none() }
    }
}

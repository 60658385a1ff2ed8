package com.peltenor.peltenor.ui.gift

import android.content.Intent
import android.os.Looper
import android.view.View
import au.com.peltenor.wallet.data.GiftClaimMode
import com.peltenor.consumer.mobile.shared.data.model.UnwrapSegmentFrames
import com.peltenor.consumer.mobile.shared.data.model.UnwrapSegmentsDto
import com.peltenor.stub.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Unwrapping a received gift that carries the sender's own animation: the gift box plays that
 * animation (its unwrap segments), and once it has opened the box gives way to the confetti from
 * the sender's confetti file over the back of the gift.
 */
@RunWith(RobolectricTestRunner::class)
class GiftUnwrappingTest {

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
    fun theSendersAnimationPlaysAndEndsInItsConfetti() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        val gift = StubBackend.addGift("Sam", "sku-coffee", "50.00", null)
        val confetti = "http://127.0.0.1:18080/animations/confetti.json"
        StubBackend.setGiftAnimation(gift, "http://127.0.0.1:18080/animations/box.json", confetti, 0, 30, 30, 60, 60, 90)

        val link = Intent(app, ReceivedGiftActivity::class.java)
            .putExtra("INTENT_EXTRA_GIFT_UUID", gift)
            .putExtra("INTENT_EXTRA_GIFT_BLOB", StubBackend.giftBlob(gift))
            .putExtra("INTENT_EXTRA_SHOULD_GO_BACK_WALLET", GiftClaimMode.GIFT_CLAIM_FROM_EMAIL as android.os.Parcelable)
        val activity = Robolectric.buildActivity(ReceivedGiftActivity::class.java, link).setup().get()

        settle { activity.giftBoxContainer.getCustomAnimation() != null }
        assertEquals(
            UnwrapSegmentsDto(UnwrapSegmentFrames(0, 30), UnwrapSegmentFrames(30, 60), UnwrapSegmentFrames(60, 90)),
            activity.giftBoxContainer.getCustomAnimation()?.unwrapSegments,
        )

        settle { activity.confettiContainer.animationRunningState.value == true }
        assertEquals(View.GONE, activity.giftBoxContainer.visibility)
        assertEquals(View.VISIBLE, activity.backScreenContainer.visibility)
        assertEquals(confetti, activity.confettiContainer.getConfettiUrl())
    }
}

package com.peltenor.peltenor.ui.gift

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import au.com.peltenor.wallet.data.GiftClaimMode
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import com.peltenor.consumer.mobile.shared.data.model.UnwrapSegmentFrames
import com.peltenor.consumer.mobile.shared.data.model.UnwrapSegmentsDto
import com.peltenor.stub.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Unwrapping a received gift that carries the sender's own animation: the gift box plays that
 * animation file through its start, ready-to-unwrap and exit segments, and once it has opened the
 * box gives way to the confetti from the sender's confetti file over the back of the gift.
 */
@RunWith(RobolectricTestRunner::class)
class GiftUnwrappingTest {

    @Before
    fun startBackend() {
        StubBackend.start()
        StubBackend.reset()
        // Lottie keeps loaded files for the process; each test fetches its own.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theSendersAnimationPlaysThroughItsSegmentsAndEndsInItsConfetti() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        val gift = StubBackend.addGift("Sam", "sku-coffee", "50.00", null)
        // The sender's file runs 300 frames at 30 fps (10 s); its three segments, 90 frames (3 s).
        val box = StubBackend.addAnimationFile("box.json", BOX_ANIMATION)
        // The confetti's file: the same layer for 3 frames (0.1 s), so its play adds next to nothing to the time measured.
        val confetti = StubBackend.addAnimationFile("confetti.json", BOX_ANIMATION.replace("300", "3"))
        // Segments 0–30, 30–60 and 60–90 at 30 fps make three 1 s segments, 3 s in all, against 10
        // s for the whole file.
        StubBackend.setGiftAnimation(gift, box, confetti, 0, 30, 30, 60, 60, 90)

        val link = Intent(app, ReceivedGiftActivity::class.java)
            .putExtra("INTENT_EXTRA_GIFT_UUID", gift)
            .putExtra("INTENT_EXTRA_GIFT_BLOB", StubBackend.giftBlob(gift))
            .putExtra("INTENT_EXTRA_SHOULD_GO_BACK_WALLET", GiftClaimMode.GIFT_CLAIM_FROM_EMAIL as android.os.Parcelable)
        // The screen's clock moves on only with the frames it draws, so the time the box takes to
        // open is the time its animation ran.
        val opened = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(ReceivedGiftActivity::class.java, link).setup().get()
        settle { activity.confettiContainer.animationRunningState.value == true }
        // Measured on SystemClock, which the screen's frames move on.
        val played = SystemClock.uptimeMillis() - opened

        // The box file must be fetched once, not again for each segment.
        assertEquals(1, StubBackend.requestCount("GET animations/box.json"))
        assertEquals(
            UnwrapSegmentsDto(UnwrapSegmentFrames(0, 30), UnwrapSegmentFrames(30, 60), UnwrapSegmentFrames(60, 90)),
            activity.giftBoxContainer.getCustomAnimation()?.unwrapSegments,
        )
        // At least the 3 s of segments, and well short of the file's 10 s. Playing the whole file
        // would show up here.
        assertTrue("the box opens after its three segments, not the whole file ($played ms)", played in 3_000L..8_000L)
        assertEquals(View.GONE, activity.giftBoxContainer.visibility)
        assertEquals(View.VISIBLE, activity.backScreenContainer.visibility)
        assertEquals(confetti, activity.confettiContainer.getConfettiUrl())
        // The confetti plays its own file, fetched from its address once the box has opened.
        settle { LottieCompositionCache.getInstance().get("url_$confetti") != null }
        assertEquals(1, StubBackend.requestCount("GET animations/confetti.json"))
        assertTrue(activity.confettiContainer.isShown && LottieCompositionCache.getInstance().get("url_$confetti") != null)
    }

    /**
     * The "fr" and "op" keys give 30 fps and 300 frames; the layer's own "op" must match the
     * file's.
     */
    private companion object {
        /** A Lottie file: one red box layer, 300 frames at 30 fps. */
        const val BOX_ANIMATION = """{"v":"5.7.4","fr":30,"ip":0,"op":300,"w":120,"h":120,"nm":"box","ddd":0,"assets":[],
            "layers":[{"ddd":0,"ind":1,"ty":1,"nm":"box","sr":1,"ao":0,"ip":0,"op":300,"st":0,"bm":0,
            "sw":120,"sh":120,"sc":"#e4002b","ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},
            "p":{"a":0,"k":[60,60,0]},"a":{"a":0,"k":[60,60,0]},"s":{"a":0,"k":[100,100,100]}}}]}"""
    }
}

package com.peltenor.peltenor.ui.gift

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.di.gift.PinActivity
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

/** The gift PIN screen, opened for a gift whose recipient has no PIN yet: a new one is sent, then PIN entry shows. */
@RunWith(RobolectricTestRunner::class)
class PinScreenTest {

    @Before
    fun startBackend() {
        StubBackend.start()
        StubBackend.reset()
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
        val until = System.currentTimeMillis() + 5_000
        while (compose.childCount == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(1, StubBackend.requestCount("POST gift/resend-notification/$gift"))
        assertTrue("PIN entry is shown", compose.childCount > 0)
    }
}

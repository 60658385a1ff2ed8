package com.peltenor.peltenor.ui.gift

import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.sdk.AccountStore
import app.sdk.ApiSuccess
import app.sdk.CurrencyStoreImpl
import app.sdk.EMPTY_PIN_MESSAGE
import app.sdk.FailureResult2
import app.sdk.GiftClaimViewModel
import app.sdk.GiftClaimViewState
import app.sdk.GiftService
import app.sdk.PinProblemType
import app.sdk.giftCall
import com.peltenor.flowdata.gift.data.GiftClaimDto
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.stub.backend.StubBackend
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import android.os.Looper

/** Claiming a received gift: the answers the claim screens branch on, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class GiftClaimRulesTest {
    /**
     * The interceptor reads this on every request, so setting it to null makes later calls go
     * without the header.
     */
    private var token: String? = null

    private fun service(): GiftService = Retrofit.Builder()
        .baseUrl(StubBackend.BASE_URL + "api/v3/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val t = token
            // Sends "Authorization: Token <t>", and no header at all when there is no token.
            chain.proceed(if (t == null) chain.request() else chain.request().newBuilder().header("Authorization", "Token $t").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GiftService::class.java)

    @Before
    fun startBackend() {
        StubBackend.start()
        // The reset comes after start, so gifts, statuses and request counts begin empty for each
        // test.
        StubBackend.reset()
        token = StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "correct-horse")
    }

    @Test
    fun aGiftClaimedTwiceIsRefusedTheSecondTime() = runBlocking {
        // The last argument is the gift's PIN; null makes a gift claimable without one.
        val gift = StubBackend.addGift("Sam", "sku-coffee", "50.00", null)
        val blob = StubBackend.giftBlob(gift)

        val first = giftCall { service().claimGift(GiftClaimDto(""), gift, blob) }
        assertTrue(first is ApiSuccess<*>)
        assertEquals("claimed", StubBackend.giftStatus(gift))

        // The same blob again; the second claim must be refused with the already-claimed error.
        val second = giftCall { service().claimGift(GiftClaimDto(""), gift, blob) }
        second as FailureResult2
        assertEquals("gift_already_claimed", second.error.type)
        assertEquals("This gift has already been claimed.", second.error.detail)
        // Not a PIN or sign-in problem: the screen shows the message and stays.
        assertEquals(PinProblemType.OTHER, PinProblemType.of(second.error))
    }

    @Test
    fun claimingWithoutSigningInAsksForSignIn() = runBlocking {
        val gift = StubBackend.addGift("Sam", "sku-coffee", "50.00", null)
        // Cleared after the gift is made, so only the claim goes out unsigned.
        token = null

        val result = giftCall { service().claimGift(GiftClaimDto(""), gift, StubBackend.giftBlob(gift)) }

        assertEquals(PinProblemType.SIGN_IN_REQUIRED, PinProblemType.of((result as FailureResult2).error))
        // A refused claim must leave the gift unclaimed.
        assertEquals("sent", StubBackend.giftStatus(gift))
    }

    private fun pinViewModel(gift: String): GiftClaimViewModel = GiftClaimViewModel(
        SavedStateHandle(mapOf("uuid" to gift, "blob" to StubBackend.giftBlob(gift), "pin_status" to "valid_pin")),
        CurrencyStoreImpl(service()),
        object : AccountStore {},
        Locale.US,
        RuntimeEnvironment.getApplication() as PeltenorApplication,
    )

    @Suppress("UNCHECKED_CAST")
    private fun GiftClaimViewModel.viewState(): GiftClaimViewState = (state.value as GiftClaimViewState)

    /** Lets the view model's coroutine and its backend call finish. */
    private fun settle(done: () -> Boolean) {
        // The wait stops after 5 s without failing, and the assertions after it report the
        // outcome.
        val until = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aWrongPinKeepsPinEntryOpenAndLeavesTheGiftUnclaimed() {
        val gift = StubBackend.addGift("Sam", "sku-books", "20.00", "4321")
        val viewModel = pinViewModel(gift)

        viewModel.submitPin("1111")
        settle { viewModel.viewState().errorMessage != null }

        assertEquals("Incorrect PIN.", viewModel.viewState().errorMessage)
        assertEquals("sent", StubBackend.giftStatus(gift))

        // The same view model must accept another try after a wrong PIN.
        viewModel.submitPin("4321")
        settle { StubBackend.giftStatus(gift) == "claimed" && !viewModel.viewState().isLoading }
        assertEquals("claimed", StubBackend.giftStatus(gift))
    }

    @Test
    fun anEmptyPinIsRefusedWithoutAskingTheBackend() {
        val gift = StubBackend.addGift("Sam", "sku-books", "20.00", "4321")
        val viewModel = pinViewModel(gift)
        // The count is read first, so earlier calls don't matter; an empty PIN must not add one.
        val before = StubBackend.requestCount("POST gift/claim/$gift")

        viewModel.submitPin("")

        assertEquals(EMPTY_PIN_MESSAGE, viewModel.viewState().errorMessage)
        assertEquals(before, StubBackend.requestCount("POST gift/claim/$gift"))
    }
}

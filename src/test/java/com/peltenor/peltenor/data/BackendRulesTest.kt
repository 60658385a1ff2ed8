package com.peltenor.peltenor.data

import app.sdk.ApiError
import app.sdk.ApiSuccess
import app.sdk.ErrorBody
import app.sdk.ApiSuccess as Ok
import au.com.peltenor.core.data.CheckoutService as OrderCheckoutService
import au.com.peltenor.checkout.data.BraintreeService
import au.com.peltenor.checkout.data.model.BraintreePaymentMethodType
import au.com.peltenor.checkout.data.model.BraintreeStartPaymentDto
import au.com.peltenor.networking.GuestCustomerService
import au.com.peltenor.wallet.data.CardDetailService
import au.com.peltenor.wallet.data.CardNoteDto
import com.peltenor.flowdata.config.data.ConfigRemoteDataSource
import com.peltenor.flowdata.config.data.ConfigService
import com.peltenor.flowdata.customer.data.CustomerLocalDataSource
import com.peltenor.flowdata.customer.data.CustomerRemoteDataSource
import com.peltenor.flowdata.customer.data.CustomerRepository
import com.peltenor.flowdata.customer.data.CustomerService
import com.peltenor.flowdata.di.FlowDataModule_Companion_ProvideCustomerServiceFactory
import com.peltenor.flowdata.exchange.data.ExchangeFailure
import com.peltenor.flowdata.exchange.data.ExchangeRemoteDataSource
import com.peltenor.flowdata.exchange.data.ExchangeRepository
import com.peltenor.flowdata.exchange.data.ExchangeService
import com.peltenor.flowdata.exchange.model.ExchangeLayerCardRequestDto
import com.peltenor.flowdata.exchange.model.ExchangeLayerCardRequestParamsDto
import com.peltenor.flowdata.gift.data.GiftClaimDto
import com.peltenor.flowdata.inventory.data.InventoryLocalDataSource
import com.peltenor.flowdata.inventory.data.InventoryRemoteDataSource
import com.peltenor.flowdata.inventory.data.InventoryRepositoryImpl
import com.peltenor.flowdata.inventory.data.InventoryService
import com.peltenor.flowdata.inventory.model.InventoryResponseDto
import com.peltenor.flowdata.gift.data.GiftRemoteDataSource
import com.peltenor.flowdata.gift.data.GiftRepository
import com.peltenor.flowdata.gift.data.GiftService
import com.peltenor.flowdata.payment.FailureResult
import com.peltenor.flowdata.payment.OrderRemoteDataSource
import com.peltenor.flowdata.payment.braintree.BraintreeRemoteDataSource
import com.peltenor.flowdata.payment.promocode.data.ApplyPromoCodeRemoteDataSource
import com.peltenor.flowdata.payment.promocode.data.CheckoutService
import com.peltenor.flowcore.buyingflow.promocode.model.PromoCodeDto
import com.peltenor.flowdata.payment.promocode.model.ValidatePromoCodeDto
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.di.network.NetworkModule
import com.peltenor.stub.backend.StubBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The data layer's rules and error paths, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendRulesTest {
    private var token: String? = null

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(StubBackend.BASE_URL + "api/v3/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val t = token
            chain.proceed(if (t == null) chain.request() else chain.request().newBuilder().header("Authorization", "Token $t").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Before
    fun startBackend() {
        StubBackend.start()
        StubBackend.reset()
    }

    @Test
    fun signInWithWrongPasswordIsRefused() = runBlocking {
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "correct-horse")
        val service = retrofit().create(GuestCustomerService::class.java)
        val refused = service.signin("ann@example.com", "wrong-password")
        assertEquals(400, refused.code())
        assertNull(refused.body())
        val accepted = service.signin("ann@example.com", "correct-horse")
        assertTrue(accepted.isSuccessful && !accepted.body()!!.access_token.isNullOrEmpty())
    }

    @Test
    fun promoCodeIsCheckedAndPriced() = runBlocking {
        val source = ApplyPromoCodeRemoteDataSource(retrofit().create(CheckoutService::class.java))
        val bad = source.validatePromoCode(ValidatePromoCodeDto("50.00", "NOPE", "sku-coffee"))
        assertEquals("This promo code is not valid.", ((bad as ApiError).error as ErrorBody.HttpError).message)
        val good = source.validatePromoCode(ValidatePromoCodeDto("50.00", "WELCOME10", "sku-coffee"))
        assertEquals("45.00", ((good as ApiSuccess<PromoCodeDto>).value).totalPrice)
    }

    @Test
    fun configComesFromTheRegionBaseUrl() = runBlocking {
        StubBackend.setConfig("max_items_per_swap_order", 3)
        val result = ConfigRemoteDataSource(retrofit().create(ConfigService::class.java)).getConfig(StubBackend.BASE_URL)
        assertEquals(3, (result as ApiSuccess).value.maxItemsPerSwapOrder)
    }

    @Test
    fun unknownCardIsNotFoundAndNotesNeedTheOwner() = runBlocking {
        token = StubBackend.addCustomer("Bo", "Ng", "bo@example.com", "password123")
        val card = StubBackend.addCard("bo@example.com", "sku-books", "20.00")
        val service = retrofit().create(CardDetailService::class.java)
        assertEquals(404, service.createOrUpdateNote("no-such-card", CardNoteDto("hi")).code())
        assertEquals("for mum", service.createOrUpdateNote(card, CardNoteDto("for mum")).body()!!.message)
        token = StubBackend.addCustomer("Cy", "Oh", "cy@example.com", "password123")
        assertEquals(404, service.createOrUpdateNote(card, CardNoteDto("mine")).code())
    }

    @Test
    fun customerNeedsATokenAndCarriesItsWallet() = runBlocking {
        val service = retrofit().create(CustomerService::class.java)
        assertEquals(401, service.getCustomer().code())
        token = StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123")
        val card = StubBackend.addCard("ann@example.com", "sku-coffee", "25.00")
        val customer = service.getCustomer().body()!!
        assertEquals("Ann", customer.firstName)
        assertTrue(customer.toString().contains(card))
    }

    @Test
    fun giftOpensWithItsLinkAndIsClaimedOnce() = runBlocking {
        val gift = StubBackend.addGift("Dee", "sku-coffee", "50.00", null)
        val blob = StubBackend.giftBlob(gift)
        val repository = GiftRepository(GiftRemoteDataSource(retrofit().create(GiftService::class.java)), Dispatchers.IO)
        val opened = (repository.openGiftWithBlob(gift, blob) as Ok).value
        assertEquals("Dee", opened.senderName)
        assertTrue(!opened.giftInnerCardDto?.barcodeNumber.isNullOrEmpty())
        token = StubBackend.addCustomer("Eve", "Tan", "eve@example.com", "password123")
        assertTrue((repository.claimGift(GiftClaimDto(""), gift, blob) as Ok).value.isClaimed)
        val again = repository.claimGift(GiftClaimDto(""), gift, blob) as ApiError
        assertEquals(409, (again.error as ErrorBody.HttpError).code)
        val unknown = repository.getGiftPreview("no-such-order") as ApiError
        assertEquals(404, (unknown.error as ErrorBody.HttpError).code)
    }

    @Test
    fun fetchedCustomerIsKeptForObservers() = runBlocking {
        val repository = CustomerRepository(
            CustomerRemoteDataSource(retrofit().create(CustomerService::class.java)), CustomerLocalDataSource())
        assertTrue(repository.fetchCustomer() is ApiError)
        assertNull(repository.customer.value)
        token = StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123")
        val card = StubBackend.addCard("ann@example.com", "sku-books", "20.00")
        repository.fetchCustomer()
        assertEquals("Ann", repository.customer.value!!.firstName)
        assertEquals(card, repository.customer.value!!.wallet.cards[0].uid)
    }

    @Test
    fun cardOrderIsNotBoughtUntilPaid() = runBlocking {
        token = StubBackend.addCustomer("Bo", "Ng", "bo@example.com", "password123")
        val service = retrofit().create(OrderCheckoutService::class.java)
        val draft = service.cardDraftOrder("draft", "device-1", "25.00", "sku-coffee", "sku-coffee-theme", null, false).body()!!
        assertEquals(402, service.buyCard(draft.orderUrl, "complete", "nonce", "device-1").code())
        val braintree = BraintreeRemoteDataSource(retrofit().create(BraintreeService::class.java))
        val payment = BraintreeStartPaymentDto("25.00", "AUD", "nonce", BraintreePaymentMethodType.NONCE, "device-1")
        val declined = braintree.startPayment(draft.paymentOptions.braintree!!, payment) as ApiError
        assertEquals(402, (declined.error as ErrorBody.HttpError).code)
        StubBackend.markPaid(StubBackend.lastOrderNumber())
        assertTrue(braintree.startPayment(draft.paymentOptions.braintree!!, payment) is Ok)
        val card = service.buyCard(draft.orderUrl, "complete", "nonce", "device-1").body()!!
        assertEquals("25.00", card.value.toPlainString())
    }

    @Test
    fun anOrderWhoseStatusCannotBeReadIsNotCompleted() = runBlocking {
        token = StubBackend.addCustomer("Bo", "Ng", "bo@example.com", "password123")
        val orders = OrderRemoteDataSource(retrofit())
        val unknown = orders.awaitOrderStatus(StubBackend.BASE_URL + "api/v3/orders/no-such-order/")
        assertTrue(unknown.toString(), unknown is FailureResult)
        assertEquals("#service-client-error", (unknown as FailureResult).error.type)
    }

    @Test
    fun appNetworkStackReachesTheRegionBackendWithTheSignedInToken() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as PeltenorApplication
        shadowOf(Looper.getMainLooper()).idle()
        val client = NetworkModule.provideOkHttpClient(app, NetworkModule.provideFraudHeaderNetworkInterceptor(NetworkModule.provideSessionKeyProvider()))
        val service = FlowDataModule_Companion_ProvideCustomerServiceFactory.provideCustomerService(
            NetworkModule.provideRetrofit(app, client, NetworkModule.provideGson()))
        assertEquals(401, service.getCustomer().code())
        app.privacyState.accessToken = StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123")
        assertEquals("Ann", service.getCustomer().body()!!.firstName)
    }

    @Test
    fun cardIsExchangedWithinItsBalanceOnly() = runBlocking {
        token = StubBackend.addCustomer("Cy", "Oh", "cy@example.com", "password123")
        val card = StubBackend.addCard("cy@example.com", "sku-coffee", "50.00")
        val repository = ExchangeRepository(ExchangeRemoteDataSource(retrofit().create(ExchangeService::class.java)))
        fun items(vararg codes: String) = ExchangeLayerCardRequestDto(codes.map { ExchangeLayerCardRequestParamsDto(it, "sku-books-theme") })
        val tooMuch = repository.exchangeLayerCard(card, items("book-nook-50.00", "book-nook-20.00"))
        assertTrue((tooMuch as ApiError).error is ExchangeFailure)
        assertTrue(repository.exchangeLayerCard(card, items("book-nook-20.00")) is Ok)
        val wallet = retrofit().create(CustomerService::class.java).getCustomer().body()!!.wallet.cards
        assertEquals("30.00", wallet.first { it.uid == card }.balance.toPlainString())
        assertEquals(2, wallet.size)
    }

    @Test
    fun catalogueIsPagedByNameAndKeptLocally() = runBlocking {
        val local = InventoryLocalDataSource()
        val repository = InventoryRepositoryImpl(InventoryRemoteDataSource(retrofit().create(InventoryService::class.java)), local, Dispatchers.IO)
        assertEquals(2, (repository.fetchInventory() as Ok).value.size)
        assertEquals(listOf("Book Nook", "Coffee House"), repository.observeInventoryDataMap().value!!["A-Z"]!![1]!!.map { it.name })
        assertEquals(2, local.inventory.size)
    }

    @Test
    fun anEmptyCatalogueAnswerKeepsTheCataloguePagedByName() = runBlocking {
        val backend = retrofit().create(InventoryService::class.java)
        var empty = false
        val service = object : InventoryService {
            override suspend fun fetchInventory() = if (empty) Response.success(InventoryResponseDto(emptyList())) else backend.fetchInventory()
        }
        val repository = InventoryRepositoryImpl(InventoryRemoteDataSource(service), InventoryLocalDataSource(), Dispatchers.IO)
        repository.fetchInventory()
        empty = true
        assertTrue(repository.fetchInventory() is ApiError)
        assertEquals(listOf("Book Nook", "Coffee House"), repository.observeInventoryDataMap().value!!["A-Z"]!![1]!!.map { it.name })
    }
}

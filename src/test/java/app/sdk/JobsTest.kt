package app.sdk

import android.content.Context
import au.com.peltenor.giftreminders.data.GiftRemindersService
import au.com.peltenor.giftreminders.model.ReminderDto
import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.SardineEnvironment
import com.caltenor.ai.mdisdk.sentry.SentryReporter
import com.peltenor.stub.backend.StubBackend
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.FutureTask

/** The background jobs and the error reporter, run from the app's Application. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private lateinit var token: String

    /**
     * Every request carries the customer's token, read when the request is sent, so the token set
     * in startBackend applies.
     */
    private fun reminders(): GiftRemindersService = Retrofit.Builder()
        .baseUrl(StubBackend.BASE_URL + "api/v3/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Token $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(GiftRemindersService::class.java)

    private fun reminder(name: String) =
        ReminderDto(name, "relationship-friend", "occasion-birthday", "2027-01-05", true, false, null)

    @Before
    fun startBackend() {
        StubBackend.start()
        // Reset after start, so a backend left running by an earlier test begins empty.
        StubBackend.reset()
        // The token returned here is the one every reminders call sends.
        token = StubBackend.addCustomer("Ria", "Poh", "ria@example.com", "password123")
    }

    @Test
    fun reminderIsCreatedAndOccasionsAreFetched() = runBlocking {
        val creator = ReminderCreator(reminders())
        assertEquals(ApiSuccess(Unit), creator.createReminder(reminder("Mum")))
        // creator.api is the service built by reminders(), so this reads back what the backend
        // stored.
        val saved = creator.api.getReminders().body()!!
        assertEquals(1, saved.size)
        @Suppress("UNCHECKED_CAST")
        val occasions = (ReminderFetcher(creator).invoke() as retrofit2.Response<List<Any>>).body()!!
        // Three occasions come back, whatever number of reminders is saved.
        assertEquals(3, occasions.size)
    }

    @Test
    fun reminderWithEmptyNameIsRefusedWithTheServersMessage() = runBlocking {
        // A single space gets past the client; it is the server that refuses it, and its message
        // is passed through.
        val result = ReminderCreator(reminders()).createReminder(reminder(" "))
        assertEquals("Name and occasion are required.", (result as ApiError).value.message)
    }

    private fun reporter(reportUrl: String): SentryReporter {
        val app: Context = RuntimeEnvironment.getApplication()
        val options = Options().apply {
            clientID = "client-7"
            environment = SardineEnvironment.SANDBOX
            baseUrl = "127.0.0.1"
            region = Options.Region.US
        }
        val config = FutureTask { RemoteConfig(reportUrl, false) }
        // run() completes the FutureTask on this thread, so the reporter finds its config ready
        // without another thread.
        config.run()
        return SentryReporter(app, options, config)
    }

    @Test
    fun crashIsReportedToTheConfiguredUrl() {
        val bodies = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/report") { ex ->
            bodies += ex.requestHeaders.getFirst("Client-ID") + " " + ex.requestBody.readBytes().decodeToString()
            // A length of -1 means the response has no body.
            ex.sendResponseHeaders(200, -1); ex.close()
        }
        server.start()
        try {
            SentryReporter.report(reporter("http://127.0.0.1:${server.address.port}/report"), IllegalStateException("card missing"))
        } finally {
            // The server stops before the checks, so the one body has to arrive while report runs.
            server.stop(0)
        }
        assertEquals(1, bodies.size)
        assertTrue(bodies[0], bodies[0].startsWith("client-7 "))
        assertTrue(bodies[0], bodies[0].contains("card missing"))
        // Either JSON naming of the clientID field is accepted.
        assertTrue(bodies[0], bodies[0].contains("\"client_i_d\":\"client-7\"") || bodies[0].contains("\"clientID\":\"client-7\""))
    }

    @Test
    fun reportWithNoUrlOrADeadServerDoesNotThrow() {
        // An empty URL, then port 1 with nothing listening: neither may throw.
        SentryReporter.report(reporter(""), IllegalStateException("x"))
        SentryReporter.report(reporter("http://127.0.0.1:1/report"), IllegalStateException("y"))
    }
}

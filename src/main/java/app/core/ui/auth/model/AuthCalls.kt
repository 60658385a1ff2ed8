package app.core.ui.auth.model

import android.content.Context
import app.sdk.SharedDataComponent
import au.com.peltenor.networking.GuestCustomerService
import com.peltenor.peltenor.PeltenorApplication
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The authenticator's calls to the service, at the region's base URL (its api/v3/ endpoints):
 * sign-in through GuestCustomerService, and the forgotten-password mail. Each gives the service's
 * own message as the failure (for example "Unable to log in with provided credentials.").
 */
object AuthCalls {
    /** The app's own client (NetworkModule's, with its headers, token and logging interceptors). */
    private fun client(context: Context): OkHttpClient =
        (PeltenorApplication.from(context).generatedComponent() as SharedDataComponent).okHttpClientProvider.get() as OkHttpClient

    /**
     * The suffix is joined directly, so baseUrl must end with a slash; Retrofit's baseUrl also
     * refuses one that does not.
     */
    private fun apiUrl(context: Context): String =
        PeltenorApplication.from(context).remoteConfig.regionConfig.baseUrl + "api/v3/"

    /**
     * Built anew on every sign-in, so the region's current base URL is the one used.
     */
    private fun guestService(context: Context): GuestCustomerService = Retrofit.Builder()
        .baseUrl(apiUrl(context))
        .client(client(context))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GuestCustomerService::class.java)

    /** The access token of the customer with that e-mail and password. */
    suspend fun signIn(context: Context, email: String, password: String): Result<String> = try {
        val response = guestService(context).signin(email, password)
        val token = response.body()?.access_token
        // A successful status without a token, or with an empty one, counts as a failure too.
        if (response.isSuccessful && !token.isNullOrEmpty()) {
            Result.success(token)
        } else {
            // errorText may give null; the Exception then has no message and AuthViewModel shows
            // its own fallback text.
            Result.failure(Exception(errorText(response.errorBody()?.string())))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Registers a customer; gives the new account's access token. */
    suspend fun register(
        context: Context, firstName: String, lastName: String, email: String, password: String,
        phone: String, newsletter: Boolean
    ): Result<String> = withContext(Dispatchers.IO) {
        // execute() blocks, hence the IO dispatcher.
        try {
            // marketing_optin goes as "1" or "0", not true or false.
            val form = FormBody.Builder().add("first_name", firstName).add("last_name", lastName)
                .add("email", email).add("password", password).add("phone", phone)
                .add("marketing_optin", if (newsletter) "1" else "0").build()
            val request = Request.Builder().url(apiUrl(context) + "register-by-email-password/email/").post(form).build()
            // use closes the response; the body can be read only once, so it is kept in body for
            // both outcomes.
            client(context).newCall(request).execute().use { response ->
                val body = response.body?.string()
                // Only a successful response is searched for a token; a body that is not a JSON
                // object gives null and falls to the error text.
                val token = if (response.isSuccessful) try {
                    JsonParser.parseString(body ?: "").asJsonObject.get("access_token")?.asString
                } catch (e: Exception) {
                    null
                } else null
                if (!token.isNullOrEmpty()) Result.success(token)
                else Result.failure(Exception(errorText(body)))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Asks the service to mail a password-reset link to that address. */
    suspend fun resetPassword(context: Context, email: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(apiUrl(context) + "reset-password/")
                .post(FormBody.Builder().add("email_address", email).build()).build()
            // Blocking call on the IO dispatcher; use closes the response.
            client(context).newCall(request).execute().use { response ->
                if (response.isSuccessful) Result.success(Unit)
                else Result.failure(Exception(errorText(response.body?.string())))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The first message of a service error body ({"field": ["message"]} or {"detail": "message"}). */
    @JvmStatic
    fun errorText(body: String?): String? = try {
        // A null, empty or non-object body makes asJsonObject throw, which gives null.
        val json = JsonParser.parseString(body ?: "").asJsonObject
        // Entries are taken in the body's order: {"email": ["Enter a valid e-mail."], "detail":
        // "x"} gives "Enter a valid e-mail.". Empty arrays, objects and JSON null are passed over;
        // a first array item that is not a primitive throws and ends with null.
        json.entrySet().firstNotNullOfOrNull { (_, value) ->
            when {
                value.isJsonArray && value.asJsonArray.size() > 0 -> value.asJsonArray[0].asString
                value.isJsonPrimitive -> value.asString
                else -> null
            }
        }
    } catch (e: Exception) {
        null
    }
}

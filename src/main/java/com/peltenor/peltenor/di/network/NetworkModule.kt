/*
 * Supplies the app-wide networking objects to Hilt's singleton component: a Gson with a Joda
 * DateTime adapter, an intercepted OkHttpClient, two Retrofit instances and a Coil image loader.
 * The default Retrofit takes its client and Gson from this module, so its calls pass through the
 * header, token, auth, fraud and logging interceptors. The @SimpleRetrofit instance shares the
 * Gson and base URL but builds its own bare client. No provider carries a scope annotation, so
 * Dagger calls it again for each injection.
 */
package com.peltenor.peltenor.di.network

import android.app.Application
import android.content.Context
import android.os.Build
import au.com.peltenor.core.data.model.adapter.DateTimeTypeAdapter
import co.ixbenia.sdk.IxbeNiaInterceptor
import com.google.gson.Gson
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.sdk.ApiLoggingInterceptor
import coil.ImageLoader as AppImageLoader
import app.sdk.AuthInterceptor
import app.sdk.ClientInfoInterceptor
import coil.disk.DiskCache.Builder as DiskCacheBuilder
import app.sdk.FraudHeaderNetworkInterceptor
import coil.decode.GifDecoder.Factory as GifDecoderFactory
import app.sdk.HeaderInterceptor
import app.sdk.HttpLogger
import coil.decode.ImageDecoderDecoder.Factory as ImageDecoderFactory
import coil.ImageLoader.Builder as ImageLoaderBuilder
import com.google.gson.GsonBuilder as JsonSerializerBuilder
import app.sdk.MetricsEventListenerFactory
import app.sdk.NetworkLoggingInterceptor
import app.sdk.SessionKeyProvider
import app.sdk.TokenInterceptor
import app.sdk.TokenProvider
import app.sdk.deviceFingerprint
import app.sdk.getService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Built from the provider returned by provideSessionKeyProvider and later added to the chain
     * in provideOkHttpClient.
     */
    @Provides
    fun provideFraudHeaderNetworkInterceptor(
        sessionKeyProvider: SessionKeyProvider
    ): FraudHeaderNetworkInterceptor {
        return FraudHeaderNetworkInterceptor(sessionKeyProvider)
    }

    @Provides
    fun provideSessionKeyProvider(): SessionKeyProvider {
        // Fetches the provider from getService by class and casts it, so a lookup that returns
        // another type fails here with a ClassCastException.
        return getService(SessionKeyProvider::class.java) as SessionKeyProvider
    }

    @Provides
    fun provideGson(): Gson {
        // Gson serializes and deserializes Joda DateTime fields through DateTimeTypeAdapter
        // instead of reflecting over DateTime's internals.
        return JsonSerializerBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .create()
    }

    @Provides
    fun provideRetrofit(
        @ApplicationContext application: Context,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // Retrofit rejects a base URL that does not end in "/", and relative endpoint paths
        // resolve under it; an endpoint "orders", for example, becomes the validated base followed
        // by "api/v3/orders".
        return Retrofit.Builder()
            .baseUrl((application as PeltenorApplication).validateBaseUrl() + "api/v3/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @SimpleRetrofit
    fun provideSimpleRetrofit(
        @ApplicationContext application: Context,
        gson: Gson
    ): Retrofit {
        // This client has no interceptors, so @SimpleRetrofit requests go out without the added
        // headers, token or auth handling; only the read timeout is raised.
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            readTimeout(60, TimeUnit.SECONDS)
        }

        return Retrofit.Builder()
            .baseUrl((application as PeltenorApplication).validateBaseUrl() + "api/v3/")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    fun provideGifImageLoader(@ApplicationContext application: Context): AppImageLoader {
        return ImageLoaderBuilder(application)
            .diskCache {
                // The disk cache lives in cacheDir/image_cache, which the system may clear when
                // storage runs low.
                DiskCacheBuilder().directory(application.cacheDir.resolve("image_cache")).build()
            }
            .components {
                // ImageDecoder arrived in API 28 and decodes animated images itself; older devices
                // fall back to Coil's GifDecoder.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderFactory())
                } else {
                    add(GifDecoderFactory())
                }
            }
            .build()
    }

    @Provides
    fun provideOkHttpClient(
        @ApplicationContext application: Context,
        fraudHeaderNetworkInterceptor : FraudHeaderNetworkInterceptor
    ): okhttp3.OkHttpClient {
        // Read once per client build and shared by the application-level and network-level logging
        // interceptors below.
        val datadogValues: List<String> = application.resources.getStringArray(R.array.datadog_values_array).asList()

        val peltenorApplication = application as PeltenorApplication
        // TokenInterceptor reads its tokens from the application's privacyState, so that object
        // must also implement TokenProvider.
        val dataStore = peltenorApplication.privacyState as TokenProvider
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            // Application interceptors run in the order added, so these headers and the token are
            // set before the fraud, IxbeNia and logging interceptors see the request.
            addInterceptor(HeaderInterceptor(mapOf(
                "Client-App-Platform" to "android",
                "Client-App-Version" to "3620",
                "X-Device-Fingerprint" to deviceFingerprint(application)
            )))
            addInterceptor(ClientInfoInterceptor())
            addInterceptor(TokenInterceptor(dataStore))
            addInterceptor(AuthInterceptor(application))
            addInterceptor(fraudHeaderNetworkInterceptor)
            val config = peltenorApplication.ixbeNiaBuilder
            addInterceptor(IxbeNiaInterceptor(application as Application, config))
            addInterceptor(ApiLoggingInterceptor(datadogValues))
            // A network interceptor runs after every application interceptor, next to the
            // connection, so it sees the final request for each network attempt, including
            // redirects and retries.
            addNetworkInterceptor(NetworkLoggingInterceptor(datadogValues))
            // OkHttp asks this factory for one EventListener per call, and that listener receives
            // the call's connection and timing events.
            eventListenerFactory(MetricsEventListenerFactory())

            val logging = HttpLoggingInterceptor(HttpLogger())
            logging.level = HttpLoggingInterceptor.Level.NONE
            addInterceptor(logging)

            // Replaces OkHttp's default read timeout of 10 seconds with 60 seconds for every call
            // made through this client.
            readTimeout(60, TimeUnit.SECONDS)
        }

        return okHttpClientBuilder.build()
    }

}

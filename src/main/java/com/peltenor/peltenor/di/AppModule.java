/*
 * Wires the app's dependencies. The abstract methods bind interfaces to implementation classes,
 * and the Companion methods build concrete objects. Most network services come from an injected
 * Retrofit. The payment and checkout data sources pair such a service with
 * CallUtils.forContext(context). Both session providers cast the application context to the app's
 * own application class and return its one session field. The factory classes in this package call
 * the Companion methods through the static Companion field and reject null results.
 */
package com.peltenor.peltenor.di;

import android.content.Context;

import au.com.peltenor.core.data.CheckoutService;
import au.com.peltenor.core.data.PeltenorStripeService;
import au.com.peltenor.giftreminders.data.GiftRemindersService;
import au.com.peltenor.networking.GuestCustomerService;
import au.com.peltenor.networking.RestApiService;

import com.braze.Braze;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltenor.flowdata.payment.braintree.BraintreeRemoteDataSource;
import com.peltenor.flowdata.payment.braintree.BraintreeRepository;
import au.com.peltenor.checkout.data.BraintreeService;
import com.peltenor.flowdata.payment.design.DesignsRemoteDataSource;
import com.peltenor.flowdata.payment.design.DesignsService;
import com.peltenor.flowdata.payment.design.UploadMediaService;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.di.network.SimpleRetrofit;
import com.peltenor.peltenor.network.PeltenorAPIClient;

import app.sdk.AdaChatbot;
import app.sdk.AdaChatbotImpl;
import app.sdk.AnalyticsClient;
import app.sdk.AnalyticsContext;
import app.sdk.AnalyticsOptions;
import app.sdk.AnalyticsTracker;
import app.sdk.AnalyticsTracker2;
import app.sdk.AnalyticsTracker3;
import app.sdk.AppLogger;
import app.sdk.BaseViewState;
import app.sdk.BrazeService;
import app.sdk.BrazeServiceImpl;
import app.sdk.CallUtils;
import app.sdk.CheckoutRemoteDataSource;
import app.sdk.CompositeLogSink;
import app.sdk.ConsoleLogSink;
import app.sdk.CoroutinesDispatcherProvider;
import app.sdk.DatadogAppLogger;
import app.sdk.DeviceTokenPlugin;
import app.sdk.EnvUtils;
import app.sdk.EnvUtilsImpl;
import app.sdk.EventTracker;
import app.sdk.FacebookPlugin;
import app.sdk.FeatureHolder;
import app.sdk.IdfaPlugin;
import app.sdk.IdfvPlugin;
import app.sdk.TokenProvider;
import app.sdk.KeyStoreCipher;
import app.sdk.LogSink;
import app.sdk.LoggerBuilder;
import app.sdk.LogsModule;
import app.sdk.ConsoleLogSink;
import app.sdk.Navigator;
import app.sdk.OldCreateDraftOrderUseCase;
import app.sdk.Tag3;
import app.sdk.PeltenorStripeRepository;
import app.sdk.RegisteredFeature;
import app.sdk.RetrofitPeltenorApi;
import app.sdk.SessionStore;
import app.sdk.SettingsStore;
import app.sdk.StringUtils2;
import app.sdk.StripeServiceHolder;
import app.sdk.NoOpLogSink;
import app.sdk.TelemetryCore;
import app.sdk.ValidatePromoCodeUseCase;
import app.sdk.WallOfCardsMapper;
import app.sdk.WalletSessionController;

import retrofit2.Retrofit;

public abstract class AppModule {

    public static final int $stable = 0;
    /**
     * The Companion constructor is private, so this field holds the only Companion; the factories
     * reach every provider method through it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Each abstract method binds its return type to its parameter type. For example, a request for
     * AnalyticsTracker2 is met with a WallOfCardsMapper, and a request for SettingsStore is met
     * with a KeyStoreCipher.
     */
    public abstract AnalyticsTracker2 bindsBrazeRepository(WallOfCardsMapper impl);

    public abstract SettingsStore bindsCryptographyManager(KeyStoreCipher impl);

    public abstract BrazeService bindsBrazeService(BrazeServiceImpl impl);

    public abstract EventTracker bindFraudManager(WalletSessionController impl);

    public abstract AdaChatbot bindAdaChatbot(AdaChatbotImpl impl);

    public abstract EnvUtils bindEnvUtils(EnvUtilsImpl impl);

    public static final class Companion {

        private Companion() {}

        /**
         * The argument is the StripeServiceHolder built by provideStripeRemoteDataSource below, so
         * the repository sits on top of the Stripe API service and its CallUtils.
         */
        public PeltenorStripeRepository providePeltenorStripeRepository(StripeServiceHolder peltenorStripeRemoteDataSource) {
            return new PeltenorStripeRepository(peltenorStripeRemoteDataSource);
        }

        /**
         * The cast assumes the application context is a PeltenorApplication. Any other context type
         * throws ClassCastException.
         */
        public SessionStore provideSession(Context application) {
            return ((PeltenorApplication) application.getApplicationContext()).session;
        }


        /**
         * Returns the same session object as provideSession, so SessionStore and TokenProvider both
         * resolve to one instance.
         */
        public TokenProvider providesTokenProvider(Context application) {
            return ((PeltenorApplication) application.getApplicationContext()).session;
        }

        /**
         * Pairs the Tag3 returned by providesAnalytics with the Firebase Analytics instance, so
         * one tracker object holds both.
         */
        public AnalyticsTracker provideTracker(Tag3 peltenorAnalytics, FirebaseAnalytics firebaseAnalytics) {
            return new AnalyticsTracker(peltenorAnalytics, firebaseAnalytics);
        }

        public Tag3 providesAnalytics(Context appContext) {
            Tag3 analytics;
            String writeKey = "YOUR_SEGMENT_WRITE_KEY";
            // A blank key throws IllegalArgumentException before the static logger is replaced or
            // any options or plugins are created.
            if (StringUtils2.isBlank(writeKey)) {
                throw new IllegalArgumentException("Key must be provided");
            }
            final LogSink span = new ConsoleLogSink("Segment");
            // This assigns a static field, so it replaces whatever logger AnalyticsContext held
            // before. It is set before the context below is constructed.
            AnalyticsContext.logger = span;
            {
                if (StringUtils2.isBlank(writeKey)) {
                    throw new IllegalArgumentException("writeKey cannot be blank ");
                }
                AnalyticsOptions defaultOptions = new AnalyticsOptions(appContext);
                // The options enable lifecycle tracking, lifecycle observation and deep-link
                // tracking for the context built from them.
                defaultOptions.trackLifecycle = true;
                defaultOptions.observeLifecycle = true;
                defaultOptions.trackDeepLinks = true;
                final AnalyticsContext segAnalytics = new AnalyticsContext(defaultOptions);
                DeviceTokenPlugin deviceToken = new DeviceTokenPlugin();
                {
                    // Plugins are registered in this order: device token, IDFA, IDFV, then
                    // Facebook. All four are on the context before the AnalyticsClient wraps it.
                    segAnalytics.getPlugins().add(deviceToken);
                }
                IdfaPlugin iDFA = new IdfaPlugin();
                {
                    segAnalytics.getPlugins().add(iDFA);
                }
                IdfvPlugin iDFV = new IdfvPlugin(appContext);
                {
                    segAnalytics.getPlugins().add(iDFV);
                }
                FacebookPlugin facebookSDK = new FacebookPlugin();
                {
                    segAnalytics.getPlugins().add(facebookSDK);
                }

                // Each call builds a new context, plugin set and client. The Tag3 returned is an
                // AnalyticsTracker3 around that client.
                analytics = new AnalyticsTracker3(new AnalyticsClient(segAnalytics));
            }

            return analytics;
        }

        public RestApiService provideRestApiService(Retrofit retrofit) {
            // Retrofit.create returns a proxy that implements the interface from its annotations.
            // Every service provider below uses the same create-and-cast pattern on the injected
            // Retrofit.
            Object service = retrofit.create(RestApiService.class);
            return (RestApiService) service;
        }

        /**
         * Wraps the Braintree API service in a remote data source and pairs it with the
         * context-bound CallUtils. The Stripe and checkout data sources below are built the same
         * way.
         */
        public BraintreeRepository provideBraintreeRemoteDataSource(BraintreeService braintreeService, Context context) {
            return new BraintreeRepository(
                    CallUtils.forContext(context),
                    new BraintreeRemoteDataSource(braintreeService)
            );
        }

        public StripeServiceHolder provideStripeRemoteDataSource(PeltenorStripeService peltenorStripeService, Context context) {
            return new StripeServiceHolder(
                    CallUtils.forContext(context),
                    peltenorStripeService
            );
        }

        public CheckoutRemoteDataSource providesCheckoutRemoteDataSource(CheckoutService checkoutService, Context context) {
            return new CheckoutRemoteDataSource(
                    CallUtils.forContext(context),
                    checkoutService
            );
        }

        public PaymentsClient provideGooglePayClient(Context context) {
            // The Wallet options set the production environment unconditionally, so every client
            // from this method talks to production Google Pay.
            return Wallet.getPaymentsClient(
                    context,
                    new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
            );
        }

        public ValidatePromoCodeUseCase provideValidatePromoCode(BaseViewState checkoutRepository) {
            throw null;
        }

        public OldCreateDraftOrderUseCase provideOldCreateDraftOrderUseCase(
                CoroutinesDispatcherProvider coroutinesDispatcherProvider,
                DesignsRemoteDataSource designsRemoteDataSource,
                BaseViewState checkoutRepository
        ) {
            throw null;
        }

        public CoroutinesDispatcherProvider provideCoroutinesDispatcherDispatcher() {
            // Returns a new provider on each call; this method keeps no instance.
            return new CoroutinesDispatcherProvider();
        }

        public AppLogger provideDatadogLogger() {
            // The settings are fixed here: enabled, debug output to the console on, a sample rate
            // of 100, sleep flag on, at most 3 for the notify-event limit, and the tag
            // DatadogAntiLog.
            boolean enabled = true;
            boolean useDebugToLogD = true;
            float rateSample = 100f;
            boolean IsSlept = true;
            int maxTimeForSomeNotifyEvents = 3;
            String tag = "DatadogAntiLog";


            LoggerBuilder builder = new LoggerBuilder();
            builder.enabled = enabled;
            builder.useDebugToLogD = useDebugToLogD;
            builder.rateSample = rateSample;
            builder.maxTimeForSomeNotifyEvents = maxTimeForSomeNotifyEvents;
            builder.isSlept = IsSlept;
            builder.tag = tag;

            // Looks up the "logs" feature in the builder's telemetry core. If it is not
            // registered, logsModule stays null and is passed to createRemoteSink as null.
            TelemetryCore core = builder.core;
            RegisteredFeature feature = core.getFeature("logs");
            LogsModule logsModule;
            if (feature != null) {
                logsModule = (LogsModule) ((FeatureHolder) feature).unwrap();
            } else {
                logsModule = null;
            }
            // Any rate above zero counts as sampled. With rateSample set to 100 above, sampled is
            // true.
            boolean sampled = builder.rateSample > 0.0F;
            String fallbackServiceName = "unknown";
            LogSink sink;
            // Both sinks enabled: combine the remote and console sinks
            if (sampled && builder.useDebugToLogD) {
                String serviceName;
                // With sampled and useDebugToLogD both true as set above, this branch is the one
                // taken. It combines a remote sink with a console sink named after the core's
                // service name, or "unknown" if that name is null.
                LogSink[] sinks = {
                        builder.createRemoteSink(core, logsModule),
                        new ConsoleLogSink((serviceName = core.getServiceName()) != null ? serviceName : fallbackServiceName)
                };
                sink = new CompositeLogSink(sinks);
            } else {
                String serviceName;
                // When only one flag is on, sampled picks the remote sink, debug-only picks a
                // console sink with the same name rule, and neither picks a NoOpLogSink.
                sink = sampled
                        ? builder.createRemoteSink(core, logsModule)
                        : builder.useDebugToLogD
                                ? new ConsoleLogSink((serviceName = core.getServiceName()) != null ? serviceName : fallbackServiceName)
                                : new NoOpLogSink();
            }
            // The chosen sink goes into a Navigator, and that goes into DatadogAppLogger, which is
            // what callers receive.
            Navigator logger = new Navigator(sink);
            return new DatadogAppLogger(logger);
        }

        public PeltenorAPIClient provideLegacyApiClient(Retrofit retrofit) {
            // Builds the client from the default Retrofit. provideRetrofitPeltenorAPI below takes
            // a client of this type and wraps it.
            Object service = retrofit.create(PeltenorAPIClient.class);
            return (PeltenorAPIClient) service;
        }

        public RetrofitPeltenorApi provideRetrofitPeltenorAPI(PeltenorAPIClient apiClient) {
            return new RetrofitPeltenorApi(apiClient);
        }

        public PeltenorStripeService providePeltenorStripeService(Retrofit retrofit) {
            Object service = retrofit.create(PeltenorStripeService.class);
            return (PeltenorStripeService) service;
        }

        public BraintreeService provideBraintreeService(Retrofit retrofit) {
            Object service = retrofit.create(BraintreeService.class);
            return (BraintreeService) service;
        }

        public CheckoutService provideCheckoutService(Retrofit retrofit) {
            Object service = retrofit.create(CheckoutService.class);
            return (CheckoutService) service;
        }

        public DesignsService provideDesignService(Retrofit retrofit) {
            Object service = retrofit.create(DesignsService.class);
            return (DesignsService) service;
        }

        public UploadMediaService provideUploadMediaService(@SimpleRetrofit Retrofit retrofit) {
            Object service = retrofit.create(UploadMediaService.class);
            return (UploadMediaService) service;
        }

        public GuestCustomerService provideGuestCustomerService(Retrofit retrofit) {
            Object service = retrofit.create(GuestCustomerService.class);
            return (GuestCustomerService) service;
        }

        public Braze provideBraze(Context context) {
            // Returns Braze's shared instance for the context rather than creating a new object.
            return Braze.Companion.getInstance(context);
        }

        public GiftRemindersService provideGiftRemindersService(Retrofit retrofit) {
            Object service = retrofit.create(GiftRemindersService.class);
            return (GiftRemindersService) service;
        }
    }
}

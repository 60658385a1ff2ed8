/*
 * Runs the authenticator flow. On construction it picks the first screen from a saved-state
 * destination, an existing session, a stored token, or a fresh start. After that it moves the user
 * between the sign-in, biometrics, PIN and recovery screens by posting to screen. Shared
 * preferences hold what it reads and writes: the last email, the token, the PIN, the region, and
 * counters of how often the biometrics and PIN screens have been shown, so those counters persist.
 * Results leave through LiveData, onSignInSuccess on completion and onSignInError for errors.
 * Biometric key failures are logged to analytics and the crash reporter before the key is removed.
 */
package au.com.peltenor.ui.authenticator;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltenor.appconfig.remote.RegionUiModel;
import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.peltenor.R;

import java.security.KeyStore;

import kotlinx.serialization.json.JsonObject;

import mdi.sdk.AnalyticsEvent;
import mdi.sdk.AnalyticsEventType;
import mdi.sdk.ArrowState;
import mdi.sdk.AuthenticationError;
import mdi.sdk.AuthenticatorScreen;
import mdi.sdk.AuthenticatorScreenParser;
import mdi.sdk.AuthenticatorScreens;
import mdi.sdk.BaseAndroidViewModel;
import mdi.sdk.BiometricsResultEvent;
import mdi.sdk.BiometricsUtils;
import mdi.sdk.CoroutineBuilders;
import mdi.sdk.CrashReporter;
import mdi.sdk.CryptographyManager;
import mdi.sdk.CryptographyManagerProvider;
import mdi.sdk.DefaultCryptographyManager;
import mdi.sdk.DefaultPeltenorAnalytics;
import mdi.sdk.EventResult;
import mdi.sdk.InvalidPinException;
import mdi.sdk.InvalidTokenException;
import mdi.sdk.JsonObjectBuilder;
import mdi.sdk.JsonObjects;
import mdi.sdk.MutableLiveData;
import mdi.sdk.MutableStateFlow;
import mdi.sdk.PendingRequest;
import mdi.sdk.PeltenorAnalytics;
import mdi.sdk.Provider;
import mdi.sdk.RegionCatalog;
import mdi.sdk.RegionStore;
import mdi.sdk.RegionSyncTask;
import mdi.sdk.SavedStateHandle;
import mdi.sdk.Session;
import mdi.sdk.SessionManager;
import mdi.sdk.SignInDone;
import mdi.sdk.SignInError;
import mdi.sdk.SignInScreen;
import mdi.sdk.StateFlows;
import mdi.sdk.Storage;
import mdi.sdk.TokenProvider;
import mdi.sdk.ViewModelAction;
import mdi.sdk.ViewModelScopes;

public final class AuthenticatorViewModel extends BaseAndroidViewModel {
    public PendingRequest pendingRequest;
    public boolean returningUser;
    public final Provider cryptographyManager;
    public final Session session;
    public final TokenProvider tokenProvider;
    public final Storage storage;
    public final RemoteConfigRepository remoteConfigRepository;
    public final RegionStore regionStore;
    public final PeltenorAnalytics analytics;
    public final SavedStateHandle state;
    public final MutableLiveData screen;
    public final MutableLiveData onSignInError;
    public final MutableLiveData onSignInSuccess;
    public final MutableLiveData pinState;
    public final MutableLiveData defaultEmail;
    public final MutableLiveData recoveryState;
    public final MutableStateFlow arrowBackCount;
    public final MutableLiveData enrollBiometricEnabled;
    public final MutableLiveData biometricState;
    public final MutableLiveData regionSync;
    public final RegionUiModel[] regions;

    public AuthenticatorViewModel(Context context, CryptographyManagerProvider cryptographyManager, Session session,
            TokenProvider tokenProvider, Storage storage, RemoteConfigRepository remoteConfigRepository,
            RegionStore regionStore, PeltenorAnalytics analytics, SavedStateHandle state) {
        super((Application) context);
        this.cryptographyManager = cryptographyManager;
        this.session = session;
        this.tokenProvider = tokenProvider;
        this.storage = storage;
        this.remoteConfigRepository = remoteConfigRepository;
        this.regionStore = regionStore;
        this.analytics = analytics;
        this.state = state;
        screen = new MutableLiveData();
        this.onSignInError = new MutableLiveData();
        onSignInSuccess = new MutableLiveData();
        this.pinState = new MutableLiveData();
        defaultEmail = new MutableLiveData();
        recoveryState = new MutableLiveData();
        arrowBackCount = StateFlows.mutableStateFlow(ArrowState.BACK);
        StateFlows.mutableStateFlow(ArrowState.NEXT);
        enrollBiometricEnabled = new MutableLiveData();
        biometricState = new MutableLiveData();
        regionSync = new MutableLiveData();
        regions = RegionCatalog.getRegions();
        Context appContext = storage.context;
        // Prefills the email field with the last customer email, or null when none was saved.
        defaultEmail.setValue(appContext.getSharedPreferences("GROUP_PELTENOR_UI", 0)
                .getString("KEY_LAST_CUSTOMER_EMAIL", null));
        // The start screen is chosen in this order. An advance destination from saved state wins.
        // Otherwise an active session goes to sign-in, a stored token resumes sign-in, and with
        // neither the START screen is shown.
        if (getAdvanceDestination() == null) {
            if (((SessionManager) session).hasSession()) {
                showSignIn();
            } else if (appContext.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_TOKEN", null) != null) {
                ViewModelAction continueSignIn = new ViewModelAction(this, 22);
                String region = appContext.getSharedPreferences("GROUP_PELTENOR_REGION", 0)
                        .getString("KEY_APP_REGION", null);
                // A region that is stored but empty is treated the same as a missing one.
                if (region != null && !region.isEmpty()) {
                    continueSignIn.invoke();
                } else {
                    // No region stored yet: sync it first, then continue
                    regionSync.setValue(Boolean.TRUE);
                    // regionSync is set to true before the launch, and the task is handed
                    // continueSignIn instead of it being run here.
                    CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                            new RegionSyncTask(this, continueSignIn, null), 3);
                }
            } else {
                screen.setValue(AuthenticatorScreens.START);
            }
        } else {
            AuthenticatorScreen destination = getAdvanceDestination();
            if (destination != null) {
                screen.setValue(destination);
            }
        }
    }

    // Each bit of mask replaces the matching optional argument with null
    public static void showError(AuthenticatorViewModel model, String title, String message, String secondaryText,
            String buttonText, int mask) {
        // Bits 1, 4 and 8 clear title, secondaryText and buttonText, and message is never cleared.
        // For example, mask 9 (1 + 8) keeps only message and secondaryText.
        String resolvedTitle = (mask & 1) != 0 ? null : title;
        String resolvedSecondaryText = (mask & 4) != 0 ? null : secondaryText;
        String resolvedButtonText = (mask & 8) != 0 ? null : buttonText;
        model.onSignInError.setValue(new SignInError(resolvedTitle, message, resolvedSecondaryText, resolvedButtonText));
    }

    /**
     * With autoFacial false it finishes at once. Otherwise it offers biometrics while fewer than
     * three offers are stored and BiometricsUtils reports biometrics enabled. Failing that, it
     * offers the PIN screen while fewer than three PIN offers are stored, and otherwise it
     * finishes. Each offer increments its own stored counter. For example, a biometrics count of 3
     * and a PIN count of 1 shows PIN and stores 2.
     */
    public final void promptBiometrics(boolean autoFacial) {
        if (!autoFacial) {
            emitDone();
            return;
        }
        Storage storage = this.storage;
        int biometricsCount = storage.context.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0)
                .getInt("KEY_ASK_BIOMETRICS_COUNT", 0);
        Context appContext = storage.context;
        int pinCount = appContext.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getInt("KEY_ASK_PIN_COUNT", 0);
        MutableLiveData screen = this.screen;
        if (biometricsCount < 3 && BiometricsUtils.isBiometricsEnabled(getApplication())) {
            screen.setValue(AuthenticatorScreens.BIOMETRICS);
            biometricsCount++;
            appContext.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit()
                    .putInt("KEY_ASK_BIOMETRICS_COUNT", biometricsCount).apply();
        } else if (pinCount < 3) {
            screen.setValue(AuthenticatorScreens.PIN);
            pinCount++;
            appContext.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit()
                    .putInt("KEY_ASK_PIN_COUNT", pinCount).apply();
        } else {
            emitDone();
        }
    }

    /**
     * The stored token and the stored PIN must both exist, or InvalidTokenException is thrown
     * before any comparison. A pin that does not match, null included, throws InvalidPinException.
     * On success the stored token becomes the auth token, which requires tokenProvider to be a
     * SessionManager. Biometrics is then offered under the same three-offer cap as
     * promptBiometrics, but with no PIN fallback.
     */
    public final void verifyPin(String pin) throws InvalidPinException, InvalidTokenException {
        Storage storage = this.storage;
        SharedPreferences sharedPreferences = storage.context.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0);
        String token = sharedPreferences.getString("KEY_TOKEN", null);
        String storedPin = sharedPreferences.getString("KEY_PIN", null);
        if (storedPin == null || token == null) {
            throw new InvalidTokenException();
        }
        if (!storedPin.equals(pin)) {
            throw new InvalidPinException();
        }
        ((SessionManager) tokenProvider).authToken = token;
        Context appContext = storage.context;
        int biometricsCount = appContext.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0)
                .getInt("KEY_ASK_BIOMETRICS_COUNT", 0);
        if (biometricsCount < 3 && BiometricsUtils.isBiometricsEnabled(getApplication())) {
            screen.setValue(AuthenticatorScreens.BIOMETRICS);
            biometricsCount++;
            appContext.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit()
                    .putInt("KEY_ASK_BIOMETRICS_COUNT", biometricsCount).apply();
        } else {
            emitDone();
        }
    }

    public final void showSignIn() {
        SignInScreen signIn = new SignInScreen(returningUser);
        this.screen.setValue(signIn);
    }

    /** Notifies the UI that authentication has finished. */
    public final void emitDone() {
        onSignInSuccess.setValue(SignInDone.INSTANCE);
    }

    /**
     * Returns the destination passed in the saved state extra, or null if none was supplied.
     */
    public final AuthenticatorScreen getAdvanceDestination() {
        String destination = (String) state.get("INTENT_EXTRA_ADVANCE_TO_SCREEN");
        return destination != null ? AuthenticatorScreenParser.fromDestination(destination) : null;
    }

    /**
     * Reports the failure, then clears the biometric key in two places: through the cryptography
     * manager and directly in the Android keystore. It finishes with error code 2, which is the
     * first code in showBiometricError's list, so this message is always posted.
     */
    public final void onBiometricKeyInvalid(Exception cause) {
        AnalyticsEvent event = new BiometricsResultEvent(EventResult.FAILURE);
        DefaultPeltenorAnalytics peltenorAnalytics = (DefaultPeltenorAnalytics) this.analytics;
        AnalyticsEventType orderFailed = AnalyticsEventType.ORDER_FAILED;
        AnalyticsEventType orderFailedCopy = AnalyticsEventType.ORDER_FAILED;
        JsonObject eventProperties = event.toProperties();
        JsonObject baseProperties = peltenorAnalytics.baseEvent.toProperties();
        // Event properties and the base event's properties are merged into one JSON object, which
        // is logged under the name "Enable Biometrics".
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonObjects.putAll(builder, eventProperties);
        JsonObjects.putAll(builder, baseProperties);
        JsonObject properties = builder.build();
        AnalyticsEventType orderFailedType = AnalyticsEventType.ORDER_FAILED;
        AnalyticsEventType enableBiometrics = AnalyticsEventType.ENABLE_BIOMETRICS;
        peltenorAnalytics.tracker.logEvent("Enable Biometrics", properties, enableBiometrics.eventName);
        CrashReporter.getInstance().recordException(cause);
        CryptographyManager manager = (CryptographyManager) this.cryptographyManager.get();
        Application application = getApplication();
        DefaultCryptographyManager defaultManager = (DefaultCryptographyManager) manager;
        defaultManager.removeBiometricKey(application);
        // Remove the biometric key from the Android keystore; failures are ignored
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before its entries can be read or deleted, and the Android
            // keystore takes a null parameter here.
            keyStore.load(null);
            keyStore.deleteEntry("pEUBQkTpfmmNr968P4PnrM8mjRgBkJHYp9xw");
        } catch (Exception ignored) {}
        String message = getApplication().getResources().getString(R.string.biometrics_invalid_message);
        showBiometricError(new AuthenticationError(2, message));
    }

    /**
     * Finds the error code by a linear search of eight entries. For example, code 7 matches at
     * index 2 and is shown, while code 5 runs past the end, leaves matchedCode null and posts
     * nothing. A shown error has no title or secondary text, wraps errorMessage in the
     * biometrics_error string and uses the ok string for its button.
     */
    public final void showBiometricError(AuthenticationError error) {
        // Only these error codes are reported to the user
        Integer[] errorCodes = new Integer[8];
        Integer firstCode = 2;
        int index = 0;
        errorCodes[0] = firstCode;
        errorCodes[1] = 4;
        errorCodes[2] = 7;
        errorCodes[3] = 8;
        errorCodes[4] = 9;
        errorCodes[5] = 11;
        errorCodes[6] = 12;
        errorCodes[7] = 14;
        Number matchedCode;
        while (true) {
            if (index >= 8) {
                matchedCode = null;
                break;
            }
            matchedCode = errorCodes[index];
            if (matchedCode.intValue() == error.errorCode) {
                break;
            }
            index++;
        }
        if (matchedCode != null) {
            matchedCode.intValue();
            MutableLiveData onSignInError = this.onSignInError;
            String message = getApplication().getResources().getString(R.string.biometrics_error, error.errorMessage);
            String buttonText = getApplication().getResources().getString(R.string.ok);
            onSignInError.setValue(new SignInError(null, message, null, buttonText));
        }
    }

    public final void showRecover() {
        screen.setValue(AuthenticatorScreens.RECOVER);
    }

    /**
     * Records an InvalidTokenException, then reports through showBiometricError with code 2, which
     * is always displayed.
     */
    public final void onInvalidToken() {
        CrashReporter.getInstance().recordException(new InvalidTokenException());
        String message = getApplication().getResources().getString(R.string.biometrics_invalid_token);
        showBiometricError(new AuthenticationError(2, message));
    }
}

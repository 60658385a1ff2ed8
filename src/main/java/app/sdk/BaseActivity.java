package app.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.peltenor.peltenor.R;

import mdi.sdk.TwoFactorCall;

import androidx.appcompat.app.AppCompatActivity;

import com.peltenor.appconfig.remote.RegionConfigState;
import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.peltenor.PeltenorApplication;

/**
 * Base of the app's screens. A screen gives its layout, title and tracker name; onCreate sets the
 * layout and title and calls doOnCreate, then waits for the region's remote config and calls
 * onRemoteConfigReady once it is loaded (at once when it already is).
 */
public abstract class BaseActivity extends AppCompatActivity {
    private boolean remoteConfigReady;
    private OnBackPressedCallback backPressCallback;

    // Set by ActivityInjector (through ActivityInjectionHelper) when the context is available.
    public dagger.Lazy remoteConfigRepositoryLazy;
    public dagger.Lazy analyticsLazy;
    public dagger.Lazy featureManagerLazy;
    public dagger.Lazy apiClientLazy;
    public dagger.Lazy loggerLazy;

    private final java.util.Map<String, Long> lastRunAt = new java.util.HashMap<>();

    /**
     * Runs task once for a burst of asks under key: a repeat within a second of the last run (a
     * double tap, an intent delivered twice) does nothing.
     */
    public final void runOnce(String key, Runnable task) {
        long now = android.os.SystemClock.elapsedRealtime();
        Long last = lastRunAt.get(key);
        if (last == null || now - last >= 1000L) {
            lastRunAt.put(key, now);
            task.run();
        }
    }

    /** The layout resource this screen shows. */
    public abstract int contentViewLayout();

    /** Screen setup after the layout is set. */
    public abstract void doOnCreate(Bundle savedInstanceState);

    /** The name the screen is tracked under, or null when it is not tracked. */
    public abstract String trackerScreenName();

    /** The title string resource, or 0 to keep the default title. */
    public abstract int activityTitleResource();

    /** Called once, after onCreate, when the region's remote config is loaded. */
    public void onRemoteConfigReady() {
    }

    public RemoteConfigRepository getRemoteConfigRepository() {
        return (RemoteConfigRepository) PeltenorApplication.from(this).remoteConfigRepository.get();
    }

    /** Shows a short message at the bottom of the screen. */
    public void snackbar(String message) {
        View root = findViewById(android.R.id.content);
        if (root != null) {
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /** Sets the screen's toolbar (R.id.toolbar) as its action bar, in the given colours. */
    public void configureToolbar(int backgroundColor, int textColor) {
        View view = findViewById(R.id.toolbar);
        if (view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            toolbar.setBackgroundColor(backgroundColor);
            toolbar.setTitleTextColor(textColor);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    /** When enabled, the back action goes to handleBaseActivityBackPressed instead of closing the screen. */
    public void setOnBackPressListener(Boolean enabled) {
        setHandleBackPressed(Boolean.TRUE.equals(enabled));
    }

    public void setHandleBackPressed(boolean enabled) {
        if (backPressCallback == null) {
            backPressCallback = new OnBackPressedCallback(enabled) {
                @Override
                public void handleOnBackPressed() {
                    handleBaseActivityBackPressed();
                }
            };
            getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        } else {
            backPressCallback.setEnabled(enabled);
        }
    }

    /** The base part of a handled back action: the keyboard is hidden. */
    public void handleBaseActivityBackPressed() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The default back action, past a handled one: the screen closes. */
    public void handleBackPressed() {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(false);
        }
        finish();
    }

    /** Called when the second-factor check that a call asked for has passed. */
    public void on2FAValidationSuccessful(TwoFactorCall forCall) {
    }

    /** The backend's answer to a call that asks for a second factor first (ErrorCode.SERVER_REQUEST_2FA_CHALLENGE). */
    public static final int HTTP_2FA_CHALLENGE = 460;
    private static final int REQUEST_2FA = 460;

    /**
     * A call answered with the second-factor challenge opens the two-factor screen with the call in
     * API_CALL; once the right code is in, on2FAValidationSuccessful repeats it. True when it did.
     */
    public boolean askForSecondFactor(int httpCode, TwoFactorCall forCall) {
        if (httpCode != HTTP_2FA_CHALLENGE) {
            return false;
        }
        Intent intent = new Intent(this, com.peltenor.peltenor.ui.register.TwoFactorAuthenticationActivity.class);
        intent.putExtra("API_CALL", forCall);
        startActivityForResult(intent, REQUEST_2FA);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_2FA && resultCode == RESULT_OK && data != null
                && data.getSerializableExtra("API_CALL") instanceof TwoFactorCall) {
            on2FAValidationSuccessful((TwoFactorCall) data.getSerializableExtra("API_CALL"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentViewLayout() > 0) {
            setContentView(contentViewLayout());
        }
        // The screen is set up first: some screens only know their title once doOnCreate has read
        // their extras. A title of 0 or below (-1) means the screen sets its own title.
        doOnCreate(savedInstanceState);
        if (activityTitleResource() > 0) {
            setTitle(activityTitleResource());
        }
        getRemoteConfigRepository().getRegionConfigLiveData().observe(this, state -> {
            if (state instanceof RegionConfigState.RegionConfig && !remoteConfigReady) {
                remoteConfigReady = true;
                onRemoteConfigReady();
            }
        });
    }

    private final AnalyticsTracker tracker = new AnalyticsTracker();
    private android.app.ProgressDialog progressDialog;

    /** This screen's analytics. */
    public AnalyticsTracker getTracker() {
        return tracker;
    }

    private app.shared.core.analytics.AnalyticsHelper analyticsHelper;

    /** The shop's Firebase events (SKU taps, category tabs, empty searches), made on first use. */
    public app.shared.core.analytics.AnalyticsHelper getAnalyticsHelper() {
        if (analyticsHelper == null) {
            analyticsHelper = new app.shared.core.analytics.AnalyticsHelper(
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(this));
        }
        return analyticsHelper;
    }

    /** Shows a spinner over the screen while work runs; a non-cancelable one can't be dismissed with back. */
    @SuppressWarnings("deprecation")
    public void showProgress(boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new android.app.ProgressDialog(this);
        }
        progressDialog.setCancelable(isCancelable);
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** True when no user is signed in, so a purchase for oneself must first go through sign-in. */
    public boolean shouldAskForAuthentication() {
        PeltenorApplication application = PeltenorApplication.from(this);
        return application.session == null || !application.session.isLoggedIn();
    }

    /** Shows a short message as a toast. */
    public void toast(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}

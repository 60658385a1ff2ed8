package com.peltenor.peltenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.sdk.EnableBiometricsFragment;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.stub.backend.StubBackend;

import java.lang.reflect.Field;
import java.security.Provider;
import java.security.Security;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The More tab's security section: the biometrics and PIN code lock switches. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
        StubBackend.reset();
    }

    /** The view-model factory keeps the first test's Application in a static (see ViewModelFactoryReset). */
    @Before
    public void forgetEarlierApplication() throws ReflectiveOperationException {
        // The reflected field name is tied to the lifecycle library. If it is renamed,
        // getDeclaredField throws and every test here fails before starting.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static MainActivity openMoreTabSignedIn(PeltenorApplication app) {
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        // Not the first start: the tutorial was seen (as TutorialClickListener records it).
        app.getSharedPreferences("GROUP_PELTENOR_UI", 0).edit().putBoolean("KEY_TUTORIAL_SHOWN", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.more);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void turningBiometricsOnKeepsTheTokenEncryptedAndOffDropsIt() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        MainActivity main = openMoreTabSignedIn(app);
        CompoundButton biometrics = main.findViewById(R.id.biometrics_switch);
        // A fresh app has no stored biometric token, so the switch starts off.
        assertFalse(biometrics.isChecked());

        biometrics.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the switch on does not check it at once. It starts AuthenticatorActivity, and
        // the switch is checked only when that result is delivered below.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), started.getComponent().getClassName());
        AuthenticatorActivity authenticator = Robolectric.buildActivity(AuthenticatorActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = authenticator.getSupportFragmentManager().findFragmentById(R.id.authenticator_container);
        assertTrue(shown instanceof EnableBiometricsFragment);

        // The prompt (a stand-in for the device) recognises the user; the token is kept encrypted.
        authenticator.findViewById(R.id.enable_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(authenticator.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(authenticator).getResultCode());
        SharedPreferences account = app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0);
        String kept = account.getString("KEY_BIOMETRIC_TOKEN", null);
        assertNotNull(kept);
        // What is stored must not contain the plain access token.
        assertFalse(kept.contains(app.privacyState.getAccessToken()));

        // Separately built activities don't pass results to each other here, so the result is
        // handed to MainActivity by hand.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(biometrics.isChecked());

        biometrics.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the switch off removes the stored token and starts no activity.
        assertNull(account.getString("KEY_BIOMETRIC_TOKEN", null));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aKeyTheKeyStoreCannotMakeShowsTheBiometricsError() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        MainActivity main = openMoreTabSignedIn(app);
        main.findViewById(R.id.biometrics_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AuthenticatorActivity authenticator = Robolectric.buildActivity(AuthenticatorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A device key store that has no AES key generator: the key can't be made.
        Security.insertProviderAt(new Provider("AndroidKeyStore", "1", "no keys") { }, 1);
        try {
            authenticator.findViewById(R.id.enable_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Security.removeProvider("AndroidKeyStore");
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog shows biometrics_error formatted with the lookup failure's message.
        assertEquals(app.getString(R.string.biometrics_error, "no such algorithm: AES for provider AndroidKeyStore"), message.getText().toString());
        // A failed key leaves nothing stored.
        assertNull(app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_BIOMETRIC_TOKEN", null));
    }

    @Test
    public void turningThePinLockOffForgetsThePinAndOnAsksTheAuthenticatorForOne() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        // A stored PIN makes the switch start checked.
        app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit().putString("KEY_PIN", "2468").commit();
        MainActivity main = openMoreTabSignedIn(app);
        CompoundButton pin = main.findViewById(R.id.pin_code_switch);
        assertTrue(pin.isChecked());

        pin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the lock off removes the PIN at once, without going through the authenticator.
        assertNull(app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_PIN", null));
        assertEquals(app.getString(R.string.settings_security_pin_code_enabled_message),
                ((TextView) main.findViewById(R.id.message)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        // On again: the authenticator is asked for its PIN screen (SettingsPinIntentTest goes on from there).
        pin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), started.getComponent().getClassName());
        // The extra tells AuthenticatorActivity which screen to open first.
        assertEquals("CREATE_PIN", started.getStringExtra("INTENT_EXTRA_ADVANCE_TO_SCREEN"));
    }
}

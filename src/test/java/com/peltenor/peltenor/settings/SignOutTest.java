package com.peltenor.peltenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.ui.auth.model.AuthNavigation;
import app.core.ui.auth.model.AuthViewModel;
import app.core.ui.auth.model.PinException;
import app.sdk.SignOutAction;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;
import au.com.peltenor.ui.authenticator.SignUpOrLoginFragment;
import au.com.peltenor.ui.authenticator.ViewModelFactoryReset;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing out from the More tab: confirming drops the token, the PIN and the customer kept on the
 * device, so the authenticator asks to sign in again.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    /**
     * The stub backend runs for the whole class. It is reset once before any test here adds its
     * customer.
     */
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
        StubBackend.reset();
    }

    /**
     * Returns the main screen with the More tab selected. The looper is idled before launch, after
     * launch and after the tab switch, so each step's posted work has run before the next reads
     * the views.
     */
    private static MainActivity openMoreTab(PeltenorApplication app) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.more);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void confirmingSignOutClearsTheSessionAndOpensSignIn() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        ViewModelFactoryReset.forgetEarlierApplication();
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123");
        // Signed in with "remember me", with a PIN kept to sign in again.
        AuthViewModel signIn = new AuthViewModel(app);
        signIn.signIn("ann@example.com", "password123", true);
        // Sign-in answers off the main thread. This polls 200 times at 25 ms, about 5 s, idling
        // the looper so the StorePin navigation can land. On timeout the loop just ends and the
        // test goes on.
        for (int i = 0; i < 200 && signIn.navigation.getValue() != AuthNavigation.StorePin.INSTANCE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        signIn.storePinAndAccessToken("2468");
        assertTrue(app.privacyState.getAccessToken() != null);
        MainActivity activity = openMoreTab(app);

        // Idle after the click so the confirmation dialog fragment is committed before it is
        // looked up by the tag "PO1".
        activity.findViewById(R.id.faq_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SignOutAction confirm = (SignOutAction) activity.getSupportFragmentManager().findFragmentByTag("PO1");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(app.privacyState.getAccessToken());
        // Every store the session lives in must be empty: the last customer's email, the account
        // token and the PIN.
        assertNull(app.getSharedPreferences("GROUP_PELTENOR_UI", 0).getString("KEY_LAST_CUSTOMER_EMAIL", null));
        assertNull(app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_TOKEN", null));
        assertNull(app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_PIN", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A freshly launched main screen must hide the account section once signed out.
        assertEquals(View.GONE, openMoreTab(app).findViewById(R.id.layout_my_account).getVisibility());

        // The authenticator asks to sign in (the entry screen, not the PIN), and the old PIN opens nothing.
        AuthenticatorActivity authenticator = Robolectric.buildActivity(AuthenticatorActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AuthNavigation.SignUpOrLogin.INSTANCE, authenticator.getAuthViewModel().navigation.getValue());
        assertTrue(authenticator.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof SignUpOrLoginFragment);
        // The old PIN must throw rather than unlock anything, and trying it must not bring the
        // token back.
        assertThrows(PinException.class, () -> authenticator.getAuthViewModel().readAccessToken("2468"));
        assertNull(app.privacyState.getAccessToken());
    }
}

package com.peltenor.peltenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.sdk.SignOutAction;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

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

/** Signing out from the More tab: confirming drops the token and the customer kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
        StubBackend.reset();
    }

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
    public void confirmingSignOutClearsTheSessionAndOpensSignIn() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        app.getSharedPreferences("GROUP_PELTENOR_UI", 0).edit().putString("KEY_LAST_CUSTOMER_EMAIL", "ann@example.com").commit();
        MainActivity activity = openMoreTab(app);

        activity.findViewById(R.id.faq_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SignOutAction confirm = (SignOutAction) activity.getSupportFragmentManager().findFragmentByTag("PO1");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(app.privacyState.getAccessToken());
        assertNull(app.getSharedPreferences("GROUP_PELTENOR_UI", 0).getString("KEY_LAST_CUSTOMER_EMAIL", null));
        assertEquals(AuthenticatorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, openMoreTab(app).findViewById(R.id.layout_my_account).getVisibility());
    }
}

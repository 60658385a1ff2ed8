package com.peltenor.peltenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import au.com.peltenor.ui.myAccount.MyAccountActivity;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "My account" screen shows the signed-in customer's names and e-mail from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Before
    public void reset() {
        StubBackend.reset();
    }

    @Test
    public void myAccountShowsTheSignedInCustomer() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ria", "Poh", "ria@example.com", "password123"));
        shadowOf(Looper.getMainLooper()).idle();

        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ria", ((TextView) activity.findViewById(R.id.first_name_text_view)).getText().toString());
        assertEquals("Poh", ((TextView) activity.findViewById(R.id.last_name_text_view)).getText().toString());
        String email = ((TextView) activity.findViewById(R.id.current_email_text_view)).getText().toString();
        assertTrue(email, email.contains("ria@example.com"));
    }
}

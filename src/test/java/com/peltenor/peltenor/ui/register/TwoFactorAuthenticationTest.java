package com.peltenor.peltenor.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The second-factor check: a new code by SMS, a wrong code refused, the right one accepted. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorAuthenticationTest {
    /**
     * Runs before each test. The reset leaves only the customer added here, and the token is
     * stored under the account group as a signed-in session.
     */
    @Before
    public void signedIn() {
        StubBackend.start();
        StubBackend.reset();
        String token = StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "Correct1horse");
        RuntimeEnvironment.getApplication().getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit()
                .putString("KEY_TOKEN", token).commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds. On timeout it returns without failing, so
     * the assertion after each call reports the failure. Sleeping lets other threads progress;
     * idling runs what they posted to the main looper.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resendThenTheRightCodeReturnsToTheCaller() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwoFactorAuthenticationActivity.class);
        intent.putExtra("API_CALL", "CALL_SIGN_IN");
        ActivityController<TwoFactorAuthenticationActivity> controller =
                Robolectric.buildActivity(TwoFactorAuthenticationActivity.class, intent).setup();
        TwoFactorAuthenticationActivity activity = controller.get();
        Button resend = activity.findViewById(R.id.twofactorauthentication_resend);
        EditText code = activity.findViewById(R.id.twofactorauthentication_code);
        // The screen says what it asks for, and its links and field are labelled.
        for (int id : new int[] {R.id.textView4, R.id.textView5, R.id.tv_support, R.id.twofactorauthentication_resend}) {
            assertTrue(((TextView) activity.findViewById(id)).getText().length() > 0);
        }
        assertTrue(code.getHint().length() > 0);

        resend.performClick();
        // Both must hold: the stub has recorded a code for the address, and the resend button is
        // visible.
        waitFor(() -> StubBackend.securityCodeFor("ann@example.com") != null && resend.getVisibility() == View.VISIBLE);
        String sent = StubBackend.securityCodeFor("ann@example.com");
        assertTrue(sent != null && sent.length() == 6);

        // The wrong code can never equal the one sent: "000000", or "111111" when "000000" was the
        // code sent.
        String wrong = sent.equals("000000") ? "111111" : "000000";
        // No submit button is pressed; entering the code alone starts the check, as the wait on
        // the field's error shows.
        code.setText(wrong);
        waitFor(() -> code.getError() != null);
        assertEquals("Invalid security code.", String.valueOf(code.getError()));

        // A repeat of the same action within a second is taken for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        code.setText(sent);
        // A correct code ends the screen with RESULT_OK and hands back the same API_CALL, so the
        // caller knows which call to resume.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("CALL_SIGN_IN", shadowOf(activity).getResultIntent().getStringExtra("API_CALL"));
    }
}

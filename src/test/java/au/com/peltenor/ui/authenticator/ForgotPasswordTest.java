package au.com.peltenor.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.tutorial.TutorialActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The forgotten password from the sign-in form, reached from the launcher: the link opens the reset
 * screen with the typed address, and the reset sends the link and shows its result, whose "Back to
 * sign in" shows the sign-in form again; an address the service does not know stays on the reset
 * screen with the service's message on the field.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private AuthenticatorActivity activity;

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container);
    }

    @Before
    public void openTheResetScreenFromSignIn() {
        StubBackend.start();
        StubBackend.reset();
        // Runs before any activity of this test is built.
        ViewModelFactoryReset.forgetEarlierApplication();
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "Correct1horse");
        shadowOf(Looper.getMainLooper()).idle();
        // From the launcher: the first start's tutorial, skipped, opens the authenticator.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On first start MainActivity opens the tutorial, and skipping it starts the
        // authenticator.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tutorial.findViewById(R.id.tutorial_button_skip).performClick();
        activity = Robolectric.buildActivity(AuthenticatorActivity.class, shadowOf(tutorial).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.signInButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void resetFor(String typed) {
        ((EditText) activity.findViewById(R.id.signin_email)).setText(typed);
        activity.findViewById(R.id.signin_button_forgot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof ForgotPasswordFragment);
        // The typed address comes along.
        assertEquals(typed, ((EditText) activity.findViewById(R.id.emailEditText)).getText().toString());
        // This only sends the request; callers wait for the answer.
        activity.findViewById(R.id.resetButton).performClick();
    }

    @Test
    public void resetFromTheSignInFormSendsTheLinkAndShowsTheResult() throws Exception {
        // The count is compared against its value before the reset, so the test proves exactly one
        // request was sent.
        int before = StubBackend.requestCount("POST reset-password");
        resetFor("ann@example.com");
        waitFor(() -> shown() instanceof ForgotPasswordResultFragment);

        assertTrue(shown() instanceof ForgotPasswordResultFragment);
        assertEquals(before + 1, StubBackend.requestCount("POST reset-password"));
        // The result says what happened and offers the way back to sign-in.
        android.view.ViewGroup result = (android.view.ViewGroup) shown().getView();
        // The result's second child is taken to be its message text.
        assertTrue(((TextView) result.getChildAt(1)).getText().length() > 0);
        assertTrue(((TextView) activity.findViewById(R.id.sign_in_button)).getText().length() > 0);

        // "Back to sign in" shows the sign-in form again.
        activity.findViewById(R.id.sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof SignInFragment);
        assertTrue(activity.findViewById(R.id.signin_email).isShown());
    }

    @Test
    public void unknownAddressStaysOnTheResetScreenWithTheServiceMessage() throws Exception {
        resetFor("nobody@example.com");
        EditText email = activity.findViewById(R.id.emailEditText);
        // The service's answer arrives asynchronously, so the test waits for the field error.
        waitFor(() -> email.getError() != null);

        // The service's message is shown on the field word for word.
        assertEquals("Customer not found.", String.valueOf(email.getError()));
        assertTrue(shown() instanceof ForgotPasswordFragment);
    }
}

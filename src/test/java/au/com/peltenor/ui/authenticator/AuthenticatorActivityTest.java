package au.com.peltenor.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.core.ui.auth.model.AuthNavigation;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in as a customer reaches it: the authenticator opens on the sign-up or sign-in choice,
 * "sign in" opens the form, and the right password ends on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorActivityTest {
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signInFromTheEntryScreenOpensTheMainScreen() throws Exception {
        StubBackend.start();
        StubBackend.reset();
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "Correct1horse");
        shadowOf(Looper.getMainLooper()).idle();
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof SignUpOrLoginFragment);
        // The entry screen's choices are labelled, and its region row can be tapped.
        for (int id : new int[] {R.id.signUpButton, R.id.signInButton, R.id.stayAsGuestButton}) {
            assertTrue(((TextView) activity.findViewById(id)).getText().length() > 0);
        }
        View region = activity.findViewById(R.id.selected_country_view);
        assertTrue(region.getHeight() > 0 && region.isClickable());

        activity.findViewById(R.id.signInButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof SignInFragment);

        ((EditText) activity.findViewById(R.id.signin_email)).setText("ann@example.com");
        ((EditText) activity.findViewById(R.id.signin_password)).setText("Correct1horse");
        activity.findViewById(R.id.signin_button_signin).performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The view model going back to the entry screen from sign-in shows the entry screen again. */
    @Test
    public void goingBackToTheEntryScreenFromSignInShowsIt() {
        StubBackend.start();
        StubBackend.reset();
        ViewModelFactoryReset.forgetEarlierApplication();
        shadowOf(Looper.getMainLooper()).idle();
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.signInButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof SignInFragment);

        activity.getAuthViewModel().navigation.setValue(AuthNavigation.SignUpOrLogin.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof SignUpOrLoginFragment);
    }
}

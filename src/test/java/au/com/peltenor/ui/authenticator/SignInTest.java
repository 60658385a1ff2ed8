package au.com.peltenor.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.ui.auth.model.AuthEvent;
import app.core.ui.auth.model.AuthNavigation;
import app.core.ui.auth.model.AuthViewModel;
import app.core.ui.auth.model.IncorrectPinException;

import com.peltenor.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Sign-in and the forgotten password, through the authenticator's view model and the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private Application app;
    private AuthViewModel viewModel;

    @Before
    public void setUp() {
        StubBackend.start();
        // Drops customers added by earlier tests, so each addCustomer starts from an empty set.
        StubBackend.reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // Built directly on this test's Application, so the factory's static plays no part here.
        viewModel = new AuthViewModel(app);
    }

    /** Lets the main thread run until the condition holds (the call answers on another thread). */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds; on timeout it returns quietly and the next
        // assertion reports the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Delivers values the background call posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signInWithRightPasswordKeepsTheTokenAndEndsTheAuthenticator() throws Exception {
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "Correct1horse");
        // With no kept token or PIN, start(null) opens on sign-up-or-login.
        viewModel.start(null);
        assertEquals(AuthNavigation.SignUpOrLogin.INSTANCE, viewModel.navigation.getValue());

        // Goes through the events LiveData, the same path the screens use.
        viewModel.events.setValue(new AuthEvent.SignIn("ann@example.com", "Correct1horse", false));
        waitFor(() -> viewModel.navigation.getValue() instanceof AuthNavigation.Completed);

        assertEquals(new AuthNavigation.Completed(false), viewModel.navigation.getValue());
        String token = app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_TOKEN", null);
        assertTrue(token != null && !token.isEmpty());
        assertEquals("ann@example.com", viewModel.getLastEmail());
        // The app's later calls go out with it.
        assertEquals(token, com.peltenor.peltenor.PeltenorApplication.from(app).privacyState.getAccessToken());
    }

    @Test
    public void signInGoesOutOnTheAppsOwnClient() throws Exception {
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "Correct1horse");
        // Clears earlier log lines so the match below can only come from this sign-in.
        ShadowLog.clear();
        viewModel.signIn("ann@example.com", "Correct1horse", false);
        waitFor(() -> viewModel.navigation.getValue() instanceof AuthNavigation.Completed);

        // The app's client logs each call with the headers its interceptors set.
        assertTrue(ShadowLog.getLogsForTag("Api").stream().anyMatch(log -> log.msg.contains("signin-by-email-password")
                && log.msg.contains("-> 200") && log.msg.contains("Client-App-Platform: android")));
    }

    @Test
    public void rememberedSignInTakesAPinThatSignsInAgain() throws Exception {
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "Correct1horse");
        // true asks to remember the sign-in, which leads to StorePin instead of Completed.
        viewModel.signIn("ann@example.com", "Correct1horse", true);
        waitFor(() -> viewModel.navigation.getValue() == AuthNavigation.StorePin.INSTANCE);
        assertEquals(AuthNavigation.StorePin.INSTANCE, viewModel.navigation.getValue());
        // Storing the PIN completes at once, so no waiting is needed before the check.
        viewModel.storePinAndAccessToken("2468");
        assertEquals(new AuthNavigation.Completed(false), viewModel.navigation.getValue());

        // A second view model stands for the next start; it finds the kept PIN and asks for it.
        AuthViewModel next = new AuthViewModel(app);
        next.start(null);
        assertEquals(AuthNavigation.ReadPin.INSTANCE, next.navigation.getValue());
        try {
            // A wrong PIN throws and leaves navigation on ReadPin, so the right PIN can still be
            // entered after it.
            next.readAccessToken("1357");
            org.junit.Assert.fail("a wrong PIN must be refused");
        } catch (IncorrectPinException expected) {
            assertEquals(AuthNavigation.ReadPin.INSTANCE, next.navigation.getValue());
        }
        next.readAccessToken("2468");
        assertEquals(new AuthNavigation.Completed(false), next.navigation.getValue());
    }

    @Test
    public void wrongPasswordShowsTheServiceRefusal() throws Exception {
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "Correct1horse");
        viewModel.signIn("ann@example.com", "wrong", false);
        waitFor(() -> viewModel.getErrorMessage().getValue() != null);
        // The backend's own refusal text reaches the error message unchanged.
        assertEquals("Unable to log in with provided credentials.", viewModel.getErrorMessage().getValue());
        // A refused sign-in keeps no token.
        assertNull(app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_TOKEN", null));
    }

    @Test
    public void emptyEmailIsRefusedBeforeAnyCall() {
        // Equal counts before and after show a whitespace-only address is refused without any
        // request.
        int before = StubBackend.requestCount("POST signin-by-email-password/email");
        viewModel.signIn("  ", "Correct1horse", false);
        assertEquals("Enter your e-mail address", viewModel.getErrorMessage().getValue());
        assertEquals(before, StubBackend.requestCount("POST signin-by-email-password/email"));
    }

    @Test
    public void forgottenPasswordSendsTheLinkForAKnownAddressOnly() throws Exception {
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "Correct1horse");
        // An unknown address gets the backend's "Customer not found." as the error message.
        viewModel.events.setValue(new AuthEvent.ResetPassword("nobody@example.com"));
        waitFor(() -> viewModel.getErrorMessage().getValue() != null);
        assertEquals("Customer not found.", viewModel.getErrorMessage().getValue());

        viewModel.events.setValue(new AuthEvent.ResetPassword("ann@example.com"));
        // The result turns true only once a known address is sent.
        waitFor(() -> Boolean.TRUE.equals(viewModel.forgotPasswordResult().getValue()));
        assertEquals(Boolean.TRUE, viewModel.forgotPasswordResult().getValue());
    }
}

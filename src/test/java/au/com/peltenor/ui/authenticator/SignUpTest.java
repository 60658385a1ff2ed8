package au.com.peltenor.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.ui.auth.model.AuthNavigation;
import app.core.ui.auth.model.AuthViewModel;
import app.core.ui.auth.model.SignUpState;
import app.core.ui.auth.model.SignUpViewModel;

import com.peltenor.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Registration at the end of sign-up, through the authenticator's view models and the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private Application app;
    private AuthViewModel auth;
    private SignUpViewModel form;

    /**
     * The form is filled once here, so each test varies only what the backend already holds.
     */
    @Before
    public void setUp() {
        StubBackend.start();
        StubBackend.reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        auth = new AuthViewModel(app);
        form = new SignUpViewModel(app);
        form.setFirstName("Ben");
        form.setLastName("Ng");
        form.setEmail("ben@example.com");
        form.setPassword("Secret1pass");
        form.setPhone("0412 345 678");
    }

    /**
     * Same wait as in sign-in: up to 200 rounds of 25 ms, then the assertion reports a timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void registrationSignsTheNewCustomerIn() throws Exception {
        auth.signUp(form);
        // Registration ends signed in: state Done, navigation Completed and a token kept.
        waitFor(() -> auth.getSignUpState().getValue() == SignUpState.Done.INSTANCE);
        assertEquals(SignUpState.Done.INSTANCE, auth.getSignUpState().getValue());
        assertEquals(new AuthNavigation.Completed(false), auth.navigation.getValue());
        String token = app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_TOKEN", null);
        assertTrue(token != null && !token.isEmpty());
    }

    @Test
    public void anAddressAlreadyRegisteredIsRefused() throws Exception {
        // The address is registered first, so the backend refuses it and its message arrives
        // inside Failed.
        StubBackend.addCustomer("Ben", "Ng", "ben@example.com", "Other1pass");
        auth.signUp(form);
        waitFor(() -> auth.getSignUpState().getValue() instanceof SignUpState.Failed);
        assertEquals(new SignUpState.Failed("A customer with this email already exists."), auth.getSignUpState().getValue());
    }
}

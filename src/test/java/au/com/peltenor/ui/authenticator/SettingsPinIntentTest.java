package au.com.peltenor.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A caller that names the first screen in the first-commit form (settings turning the PIN lock on
 * asks for "CREATE_PIN") gets the PIN screen in its storing mode, and the authenticator returns to
 * it with RESULT_OK once the PIN is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPinIntentTest {
    @Test
    public void createPinOpensThePinScreenAndReturnsToTheCaller() {
        StubBackend.start();
        ViewModelFactoryReset.forgetEarlierApplication();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class,
                AuthenticatorActivity.Companion.createAuthenticatorIntent(app, "CREATE_PIN")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container);
        assertTrue(shown instanceof PinFragment);
        assertEquals("ACTION_STORE_ACCESS_TOKEN", shown.getArguments().getString("ACTION"));

        activity.getAuthViewModel().storePinAndAccessToken("2468");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("2468", app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).getString("KEY_PIN", null));
    }

    /** With a PIN kept, the authenticator asks for it; a wrong one shows the PIN error line. */
    @Test
    public void aWrongPinShowsTheErrorLine() {
        StubBackend.start();
        ViewModelFactoryReset.forgetEarlierApplication();
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit()
                .putString("KEY_PIN", "2468").putString("KEY_TOKEN", "token").commit();
        shadowOf(Looper.getMainLooper()).idle();
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof PinFragment);
        TextView error = activity.findViewById(R.id.pin_error);
        assertTrue(error.getVisibility() != View.VISIBLE);

        ViewGroup keypad = activity.findViewById(R.id.pin_keyboard);
        for (String digit : new String[] {"1", "3", "5", "7"}) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                TextView key = (TextView) keypad.getChildAt(i);
                if (digit.contentEquals(key.getText())) {
                    key.performClick();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.pin_fragment_incorrect_pin_error), error.getText().toString());
        assertFalse(activity.isFinishing());
    }

    private static void enterPin(Activity activity, String pin) {
        ViewGroup keypad = activity.findViewById(R.id.pin_keyboard);
        for (char digit : pin.toCharArray()) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                TextView key = (TextView) keypad.getChildAt(i);
                if (String.valueOf(digit).contentEquals(key.getText())) {
                    key.performClick();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The wrong PINs entered before the screen is recreated (a rotation) still count: the third sends to sign-in. */
    @Test
    public void wrongPinsCountAcrossARecreatedScreen() {
        StubBackend.start();
        ViewModelFactoryReset.forgetEarlierApplication();
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit()
                .putString("KEY_PIN", "2468").putString("KEY_TOKEN", "token").commit();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<AuthenticatorActivity> controller = Robolectric.buildActivity(AuthenticatorActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        enterPin(controller.get(), "1357");
        enterPin(controller.get(), "1357");

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AuthenticatorActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof PinFragment);
        enterPin(activity, "1357");

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.authenticator_container) instanceof SignInFragment);
    }
}

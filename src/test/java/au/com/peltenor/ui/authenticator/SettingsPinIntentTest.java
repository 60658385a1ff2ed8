package au.com.peltenor.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}

package au.com.peltenor.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The main screen asked to open the wallet (INTENT_EXTRA_SHOULD_OPEN_WALLET) sends a signed-out
 * user to the authenticator first, waiting for its result (request 100); a signed-in user is not
 * asked. A sign-in link opens the authenticator again, which returns to the shop tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenWalletSignedOutTest {
    private PeltenorApplication app;

    @Before
    public void setUp() {
        StubBackend.start();
        app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowActivity openWallet() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(app, MainActivity.class);
        intent.putExtra("INTENT_EXTRA_SHOULD_OPEN_WALLET", true);
        controller.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(controller.get());
    }

    @Test
    public void signedOutUserOpeningTheWalletIsSentToSignIn() {
        app.privacyState.setAccessToken(null);
        ShadowActivity.IntentForResult next = openWallet().getNextStartedActivityForResult();

        assertEquals(AuthenticatorActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
    }

    @Test
    public void signedOutUserOpeningTheWalletReachesItOnlyOnceSignedIn() {
        app.privacyState.setAccessToken(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(app, MainActivity.class);
        intent.putExtra("INTENT_EXTRA_SHOULD_OPEN_WALLET", true);
        controller.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AuthenticatorActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(R.id.eGift, main.getNavController().getCurrentDestination().getId());

        app.privacyState.setAccessToken("token-of-ann");
        shadowOf(main).receiveResult(asked.intent, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.wallet, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theSignInLinkOpensTheAuthenticatorWhichComesBackToTheShop() throws Exception {
        StubBackend.reset();
        StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123");
        ViewModelFactoryReset.forgetEarlierApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1:18080/login"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), asked.getComponent().getClassName());
        assertTrue(main.isFinishing());

        AuthenticatorActivity authenticator = Robolectric.buildActivity(AuthenticatorActivity.class, asked).setup().get();
        authenticator.getAuthViewModel().signIn("ann@example.com", "password123", false);
        for (int i = 0; i < 200 && !authenticator.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent back = shadowOf(authenticator).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(R.id.eGift, back.getIntExtra("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID", 0));
    }

    @Test
    public void signedInUserOpeningTheWalletIsNotAsked() {
        app.privacyState.setAccessToken("token-of-ann");
        assertNull(openWallet().getNextStartedActivityForResult());
    }
}

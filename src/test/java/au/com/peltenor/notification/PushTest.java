package au.com.peltenor.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.braze.Braze;
import com.braze.push.NotificationTrampolineActivity;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.stub.backend.StubBackend;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static RemoteMessage message(String... pairs) {
        Bundle data = new Bundle();
        // The arguments go as key, value pairs, so their count must be even.
        for (int i = 0; i < pairs.length; i += 2) data.putString(pairs[i], pairs[i + 1]);
        return new RemoteMessage(data);
    }

    private static int notificationsAfter(RemoteMessage message) throws InterruptedException {
        Robolectric.setupService(PeltenorFirebaseMessagingService.class).onMessageReceived(message);
        // This waits the full 50 × 50 ms, about 2.5 s, for the messaging SDK's threads to post,
        // even if they finish early.
        for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // It counts every notification posted so far, not only this message's.
        return shadowOf(nm).getAllNotifications().size();
    }

    @Test
    public void aPushBecomesANotification() throws Exception {
        assertEquals(1, notificationsAfter(message("_ab", "true", "t", "Your gift arrived", "a", "Open it in the app", "uri", "peltenor://gift")));
    }

    /** Lets the messaging SDK's threads and the main looper run until the condition holds. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 × 25 ms, 5 s; it stops as soon as the condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    private static int destination(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void aTappedPushWithALinkOpensThatScreenInTheApp() throws Exception {
        StubBackend.start();
        Context app = RuntimeEnvironment.getApplication();
        // Runs what the app posted at start before the push arrives.
        ShadowLooper.idleMainLooper();
        assertEquals(1, notificationsAfter(message("_ab", "true", "t", "Your card", "a", "See your wallet", "uri", "peltenor://home/wallet/?refresh_type=1")));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);

        // The tap goes through the SDK's trampoline activity, which then opens the link.
        notification.contentIntent.send();
        Intent trampoline = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationTrampolineActivity.class.getName(), trampoline.getComponent().getClassName());
        // Robolectric only records the activities that are started, so this one is built by hand.
        Robolectric.buildActivity(NotificationTrampolineActivity.class, trampoline).setup();
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Started activities without a data URI are skipped until the one carrying the link
            // comes.
            if (next != null && next.getData() != null) opened[0] = next;
            return opened[0] != null;
        });
        assertNotNull(opened[0]);
        assertEquals(Uri.parse("peltenor://home/wallet/?refresh_type=1"), opened[0].getData());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened[0]).setup().get();
        ShadowLooper.idleMainLooper();
        // The link's home/wallet path lands on the wallet destination.
        assertEquals(R.id.wallet, destination(main));
    }

    @Test
    public void withTheDeepLinkSwitchOnANotificationLinkReachesTheOpenApp() throws Exception {
        StubBackend.start();
        Context app = RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();
        org.robolectric.android.controller.ActivityController<MainActivity> launched =
                Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        MainActivity main = launched.get();
        ShadowLooper.idleMainLooper();
        // A plain launch lands on eGift.
        assertEquals(R.id.eGift, destination(main));

        // The link goes to the running activity through onNewIntent, not as a new launch.
        launched.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("peltenor://home/wallet/?refresh_type=1")).setClass(app, MainActivity.class));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.wallet, destination(main));
    }

    @Test
    public void aNewTokenIsRegisteredWithTheMessagingSdk() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupService(PeltenorFirebaseMessagingService.class).onNewToken("token-1");
        // Registration happens off the main thread, so this polls until the SDK reports the token.
        waitFor(() -> "token-1".equals(Braze.getInstance(app).getRegisteredPushToken()));
        assertEquals("token-1", Braze.getInstance(app).getRegisteredPushToken());
    }

    @Test
    public void aServerEventShowsNothingButAMalformedExtraIsShownAsAPush() throws Exception {
        assertEquals(0, notificationsAfter(message("_ab", "true", "t", "x", "a", "y", "extra", "{\"IS_SERVER_EVENT\":\"True\",\"CAMPAIGN_NAME\":\"c\"}")));
        // The first message posted nothing, so a count of 1 here is this message's own
        // notification.
        assertEquals(1, notificationsAfter(message("_ab", "true", "t", "x", "a", "y", "extra", "{not json")));
        // Its parse error reaches the Datadog logger, whose sink writes it under the logger's tag.
        assertTrue(ShadowLog.getLogsForTag("DatadogAntiLog").stream().anyMatch(item ->
                item.type == Log.ERROR && item.msg.startsWith("Error parsing JSON for silent push")));
    }
}

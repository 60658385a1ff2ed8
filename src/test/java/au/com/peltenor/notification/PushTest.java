package au.com.peltenor.notification;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static RemoteMessage message(String... pairs) {
        Bundle data = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) data.putString(pairs[i], pairs[i + 1]);
        return new RemoteMessage(data);
    }

    private static int notificationsAfter(RemoteMessage message) throws InterruptedException {
        Robolectric.setupService(PeltenorFirebaseMessagingService.class).onMessageReceived(message);
        for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications().size();
    }

    @Test
    public void aPushBecomesANotification() throws Exception {
        assertEquals(1, notificationsAfter(message("_ab", "true", "t", "Your gift arrived", "a", "Open it in the app", "uri", "peltenor://gift")));
    }

    @Test
    public void aServerEventShowsNothingButAMalformedExtraIsShownAsAPush() throws Exception {
        assertEquals(0, notificationsAfter(message("_ab", "true", "t", "x", "a", "y", "extra", "{\"IS_SERVER_EVENT\":\"True\",\"CAMPAIGN_NAME\":\"c\"}")));
        assertEquals(1, notificationsAfter(message("_ab", "true", "t", "x", "a", "y", "extra", "{not json")));
    }
}

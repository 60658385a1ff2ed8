package co.ixbenia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The captcha screen: leaving it with back reports "no captcha result" to whoever waits for one. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaActivityTest {
    @Test
    public void backWithoutAnswerBroadcastsNoResultAndCloses() {
        Context app = RuntimeEnvironment.getApplication();
        List<Intent> results = new ArrayList<>();
        // Registered before the activity starts so the broadcast sent on back is not missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("co.ixbenia.sdk.CAPTCHA_RESULT"));

        Intent intent = new Intent(app, CaptchaActivity.class)
                .putExtra("captcha_url", "http://127.0.0.1:18080/captcha")
                .putExtra("cookie", "session=1")
                .putExtra("backBehaviour", IxbeNiaSDK.BackBehaviour.GO_BACK);
        CaptchaActivity activity = Robolectric.buildActivity(CaptchaActivity.class, intent).setup().get();

        activity.onBackPressed();
        // LocalBroadcastManager hands broadcasts to receivers from the main looper, so nothing
        // reaches results until it runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(!results.isEmpty());
        // 0 means no captcha result; the default -1 tells a missing extra apart from it.
        assertEquals(0, results.get(0).getIntExtra("captcha_result", -1));
        // The URL comes back with the result so a waiter can tell which captcha it belongs to.
        assertEquals("http://127.0.0.1:18080/captcha", results.get(0).getStringExtra("captcha_url"));
    }
}

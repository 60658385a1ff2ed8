package com.peltenor.peltenor.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: contact the shop. The call button opens the dialer on the region's phone number; the e-mail
 * button offers the e-mail clients, addressed to the region's contact address.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    /**
     * Runs once for the class. There is no catch, so a start that throws fails the class.
     */
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void callAndEmailOpenTheDialerAndAnEmailClientWithTheRegionsContactDetails() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Phone and e-mail are read from the activity's remote config, so the assertions follow
        // whatever region it resolves.
        String phone = activity.getRemoteConfigRepository().getRegionContactInfo().getPhone();
        String email = activity.getRemoteConfigRepository().getRegionContactInfo().getEmail();

        ((Button) activity.findViewById(R.id.contact_button_call)).performClick();
        // getNextStartedActivity consumes the intent it returns, so the e-mail click's chooser is
        // the next one taken.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertEquals(phone, dial.getData().getSchemeSpecificPart());

        ((Button) activity.findViewById(R.id.contact_button_email)).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real mail intent in EXTRA_INTENT. Its scheme-specific part
        // equals the bare address only while the mailto URI carries no query such as a subject.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(email, mail.getData().getSchemeSpecificPart());
    }
}

package com.peltenor.peltenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.settings.ChangeRegionActivity;

import com.peltenor.lab.ui.PeltenorLabActivity;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.network.ServerMaintenanceActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings screens from the app's start (the Application with its region config and the
 * stand-in backend running). The region screen needs the real injection graph.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void serverMaintenanceShowsItsMessage() {
        ServerMaintenanceActivity activity = Robolectric.buildActivity(ServerMaintenanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A non-null composeView shows that the screen set its content.
        assertNotNull(activity.composeView);
        assertEquals(activity.getString(R.string.server_maintenance), activity.getTitle().toString());
    }

    @Test
    public void theLabOpens() {
        ActivityController<PeltenorLabActivity> controller = Robolectric.buildActivity(PeltenorLabActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The lab must not close itself on start.
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void choosingNewZealandNeedsItsTermsThenRestartsTheAppInThatRegion() {
        ChangeRegionActivity activity = Robolectric.buildActivity(ChangeRegionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // RecyclerView makes no view holders until it is measured and laid out. A 1000×4000 layout
        // leaves room for all five rows, so position 3 is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The region list: AU, US, GB, NZ, IE.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Button setRegion = activity.findViewById(R.id.set_region_button);
        // Set region stays disabled until the terms box is checked.
        assertFalse(setRegion.isEnabled());
        CheckBox terms = activity.findViewById(R.id.check_box);
        assertTrue(terms.getText().length() > 0);
        terms.setChecked(true);
        assertTrue(setRegion.isEnabled());

        setRegion.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull(restart);
        // CLEAR_TASK restarts the app in a fresh task, so no screen from the old region stays
        // behind.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The chosen region is saved before the restart.
        assertEquals("NZ", activity.getSharedPreferences("GROUP_PELTENOR_REGION", 0).getString("KEY_APP_REGION", null));
        assertTrue(activity.isFinishing());
    }
}

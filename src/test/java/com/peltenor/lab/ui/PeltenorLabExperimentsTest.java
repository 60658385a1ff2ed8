package com.peltenor.lab.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.sdk.AppFeature;
import app.sdk.ExperimentFlagUiModel;
import app.sdk.ExperimentRestartState;
import app.sdk.ExperimentRestartViewModel;
import app.sdk.LabScreenKt;
import app.sdk.ToggleExperiment;

import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lab from the app's start: it lists the experiments, and a switched one is stored and asks for a restart. */
@RunWith(RobolectricTestRunner.class)
public class PeltenorLabExperimentsTest {
    /**
     * Started once for the class; the lab needs the backend while the app starts.
     */
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void switchingAnExperimentStoresItAndAsksForARestart() {
        PeltenorLabActivity activity = Robolectric.buildActivity(PeltenorLabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ExperimentRestartViewModel model = LabScreenKt.labViewModel(activity);
        ExperimentRestartState state = (ExperimentRestartState) model.state.getValue();
        // One row per AppFeature value.
        assertEquals(AppFeature.values().length, state.getExperiments().size());
        // Inverting the current value makes the toggle a real change whatever was stored. Row 1 is
        // expected to be SENDER_ALIASES, as checked below.
        boolean switchedOn = !state.getExperiments().get(1).enabled;

        model.handleEvent(new ToggleExperiment(AppFeature.SENDER_ALIASES, switchedOn));
        shadowOf(Looper.getMainLooper()).idle();

        // The default is the opposite value, so a missing key fails the check.
        assertEquals(switchedOn, activity.getSharedPreferences("GROUP_PELTENOR_EXP", 0).getBoolean(AppFeature.SENDER_ALIASES.prefKey, !switchedOn));
        state = (ExperimentRestartState) model.state.getValue();
        ExperimentFlagUiModel item = state.getExperiments().get(1);
        assertTrue(item.appFeature == AppFeature.SENDER_ALIASES && item.enabled == switchedOn);
        // A changed experiment brings up the restart dialog.
        assertNotNull(state.getDialog());
        assertEquals("Restart Required", state.getDialog().getTitle());
    }
}

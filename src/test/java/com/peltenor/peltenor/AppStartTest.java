package com.peltenor.peltenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltenor.appconfig.remote.RegionConfigState;
import com.peltenor.stub.backend.StubBackend;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device would: the stand-in backend runs, Robolectric creates the Application
 * named in the manifest, the region's remote config loads, then the launcher activity starts.
 * Prints what the first screen shows (run: mvn -B -o -pl app test -Dtest=AppStartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void appStartsOnItsRegionAndReachesTheBackend() throws Exception {
        // The cast holds only while the manifest names PeltenorApplication.
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        // Lets the remote config load the Application started before the region is read.
        shadowOf(Looper.getMainLooper()).idle();

        RegionConfigState.RegionConfig region = app.getRemoteConfig().getRegionConfig();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Region: " + region.getCountryCode() + " " + region.getCurrencyCode() + ", base URL " + region.getBaseUrl());
        // The region's base URL must point at StubBackend, or the calls below go elsewhere.
        assertEquals("http://127.0.0.1:18080/", region.getBaseUrl());
        assertEquals(region.getCountryCode(), app.getRegionCode());
        assertTrue(app.getRemoteConfig().isReady());

        // Any HTTP answer shows the backend is reached; the code is printed, not asserted.
        HttpURLConnection connection = (HttpURLConnection) new URL(region.getBaseUrl()).openConnection();
        System.out.println("Backend at the base URL answers HTTP " + connection.getResponseCode());
        connection.disconnect();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Each early return ends the test as passed without the main-screen checks below.
        if (launch == null) {
            System.out.println("No launcher activity is declared yet.");
            return;
        }
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + launch.getComponent().getClassName() + " is not built yet.");
            return;
        }
        // Robolectric cannot create an abstract activity.
        if (java.lang.reflect.Modifier.isAbstract(launcher.getModifiers())) {
            System.out.println("The launcher activity " + launcher.getName() + " is only the development scaffold yet.");
            return;
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("First screen (" + launcher.getSimpleName() + "): " + texts);
        // At least one visible, non-empty text must be on the first screen.
        assertTrue(!texts.isEmpty());

        // The launcher is the main screen: its bottom navigation shows the three tabs, and the
        // navigation graph has opened on the eGift tab, which the bar shows as selected.
        assertEquals("com.peltenor.peltenor.ui.browser.MainActivity", launcher.getName());
        com.google.android.material.bottomnavigation.BottomNavigationView navigation =
                activity.findViewById(R.id.navigation);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        android.view.Menu menu = navigation.getMenu();
        // Exactly three items, in the order eGift, wallet, more.
        assertEquals(3, menu.size());
        assertEquals(app.getString(R.string.e_gift_card_tab), menu.getItem(0).getTitle().toString());
        assertEquals(app.getString(R.string.wallet_tab), menu.getItem(1).getTitle().toString());
        assertEquals(app.getString(R.string.more_tab), menu.getItem(2).getTitle().toString());
        assertEquals(R.id.eGift, navigation.getSelectedItemId());
        // The nav host is looked up by its container id; a missing host fails with a null pointer.
        androidx.navigation.NavController navController = ((androidx.navigation.fragment.NavHostFragment)
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment_activity_main)).getNavController();
        assertEquals(R.id.eGift, navController.getCurrentDestination().getId());
        System.out.println("Main screen: bottom navigation " + menu.getItem(0).getTitle() + " | "
                + menu.getItem(1).getTitle() + " | " + menu.getItem(2).getTitle()
                + ", showing " + navController.getCurrentDestination().getLabel());
    }

    /**
     * Depth-first walk; a view that is not VISIBLE is skipped with everything under it.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

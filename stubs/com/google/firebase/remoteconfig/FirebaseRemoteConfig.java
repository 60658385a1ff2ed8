// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here,
// and for its server. Defaults come from the app's own defaults file (R.xml.remote_config_defaults, the
// settings file in src/main/res/xml). A fetch serves the values of the app's region, as the server's
// "region" condition would: those in the file beside the defaults named for the region (for example
// remote_config_defaults_nz for NZ; none for the defaults' own region). The region is the one the app
// keeps on the device (RegionStore), which it stores before it fetches: the analytics SDK, which carries
// it to the real server as a user property, keeps none under this host. Activation puts the fetched
// values in force over the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> values = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private String defaultsName;
    public final Executor executor = Executors.newSingleThreadExecutor();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /**
     * One instance a process: for the process's Application (the test host makes one for each test
     * but keeps the first FirebaseApp), else the FirebaseApp's.
     */
    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        Context context = app.getApplicationContext();
        try {
            Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (current != null) context = (Context) current;
        } catch (ReflectiveOperationException e) {
            // No process Application to ask: the FirebaseApp's stands.
        }
        if (instance == null || instance.context != context) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    /** Reads a Firebase defaults file: defaultsMap/entry/(key, value). */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            defaultsName = context.getResources().getResourceEntryName(resourceId);
            Map<String, String> read = read(resourceId);
            synchronized (values) {
                values.putAll(read);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private Map<String, String> read(int resourceId) throws Exception {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    if ("value".equals(tag)) value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        }
        return read;
    }

    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    /** Keeps the settings (the minimum fetch interval) that later fetches use. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }

    public Task<Void> fetch() {
        return fetch(configSettings.getMinimumFetchIntervalInSeconds());
    }

    /** Fetches the values of the app's region (none beyond the defaults for a region without a file). */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval argument is ignored, so every call reads again; the real client serves
        // cached values until the interval has passed.
        try {
            String region = new mdi.sdk.RegionStore(context).getRegion();
            int id = region == null || defaultsName == null ? 0 : context.getResources().getIdentifier(
                    defaultsName + "_" + region.toLowerCase(java.util.Locale.ROOT), "xml", context.getPackageName());
            Map<String, String> read = id == 0 ? new HashMap<>() : read(id);
            synchronized (values) {
                fetched = read;
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Puts the last fetched values in force; true when they differ from those in force before. */
    public Task<Boolean> activate() {
        synchronized (values) {
            boolean changed = !fetched.equals(active);
            active = fetched;
            return Tasks.forResult(changed);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    public String getString(String key) {
        synchronized (values) {
            String value = active.containsKey(key) ? active.get(key) : values.get(key);
            return value == null ? "" : value;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).toLowerCase();
        // "t" counts as false here, though the real client also reads it as true.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("y") || value.equals("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}

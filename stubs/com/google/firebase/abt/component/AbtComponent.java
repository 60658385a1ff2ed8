// Stand-in for Firebase A/B Testing's com.google.firebase.abt.component.AbtComponent (firebase-abt is not served).
// Keeps one experiment holder per origin; no experiments are ever fetched here.
package com.google.firebase.abt.component;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AbtComponent {
    private final Context context;
    private final Map<String, Map<String, String>> experimentsByOrigin = new HashMap<>();

    public AbtComponent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each origin gets a plain map here; the real component hands out a FirebaseABTesting per
     * origin.
     */
    public synchronized Map<String, String> get(String origin) {
        Map<String, String> experiments = experimentsByOrigin.get(origin);
        if (experiments == null) {
            experiments = new HashMap<>();
            experimentsByOrigin.put(origin, experiments);
        }
        return experiments;
    }
}
